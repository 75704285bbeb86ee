/*
 * Places a widget through Robolectric's AppWidgetManager shadow, which runs widget.onUpdate and so
 * starts updateService. The tests then run the service by hand and read the six text slots, a
 * title and content for each of three notes, from the widget's view. They also follow the title's
 * click into widget_page.
 */
package com.sytalia.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.appwidget.AppWidgetManager;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.sytalia.note.widget.updateService;
import com.sytalia.note.widget.widget;
import com.sytalia.note.widget.widget_page;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.annotation.Config;

/** The home-screen widget: placed, filled by updateService, and its title opening widget_page. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = ShadowAppWidgetManagerByProvider.class)
public class WidgetTest {

	private Application app;
	private View widgetView;

	@Before
	public void place() {
		app = RuntimeEnvironment.getApplication();
		// getViewFor returns that widget's view, which later updates change.
		int id = shadowOf(AppWidgetManager.getInstance(app)).createWidget(widget.class, R.layout.widget);
		widgetView = shadowOf(AppWidgetManager.getInstance(app)).getViewFor(id);
		// Shows that onUpdate started the service.
		assertEquals(updateService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
	}

	private String text(int id) {
		return ((TextView) widgetView.findViewById(id)).getText().toString();
	}

	private String slots() {
		// Slots pair up as title then content for each note.
		return text(R.id.widgetT1) + "|" + text(R.id.widgetT2) + "|" + text(R.id.widgetT3) + "|" + text(R.id.widgetT4)
				+ "|" + text(R.id.widgetT5) + "|" + text(R.id.widgetT6);
	}

	@Test
	public void serviceShowsFirstThreeNotesAndResetsSlotsWithoutOne() {
		NotesTest.insert("t1", "t2", "t3", "t4");
		ServiceController<updateService> service = Robolectric.buildService(updateService.class).create();
		// startCommand runs the service once; its arguments are flags and the start id.
		service.startCommand(0, 1);
		assertEquals("t1|ct1|t2|ct2|t3|ct3", slots());

		com.sytalia.Remind.remind_dbServe db = NotesTest.db();
		for (int id = 1; id <= 3; id++)
			db.deleteTb(id);
		db.close();
		service.startCommand(0, 2);
		// With only t4 left, the first pair shows it and the other two show the placeholder title
		// with empty content, so stale notes are cleared.
		assertEquals("t4|ct4|暂时没有便条||暂时没有便条|", slots());
	}

	@Test
	public void titleOpensWidgetPageWhichOpensNotes() {
		NotesTest.insert("t1", "t2");
		Robolectric.buildService(updateService.class).create().startCommand(0, 1);
		// The click fires the pending intent built in onUpdate.
		widgetView.findViewById(R.id.WidgetTaketo).performClick();
		Intent opened = shadowOf(app).getNextStartedActivity();
		assertEquals(widget_page.class.getName(), opened.getComponent().getClassName());

		widget_page page = Robolectric.buildActivity(widget_page.class, opened).setup().get();
		// Row 1 of widget_page is the second note, opened as a row of the note list is.
		remind_query query = NotesTest.view(page, 1);
		assertEquals("ct2", ((TextView) query.findViewById(R.id.query_content)).getText().toString());

		page = Robolectric.buildActivity(widget_page.class, opened).setup().get();
		page.findViewById(R.id.newIB).performClick();
		// The editor opened from newIB carries isNew set to true.
		assertTrue(NotesTest.follow(page, remind_edit.class).getIntent().getBooleanExtra("isNew", false));
	}
}
