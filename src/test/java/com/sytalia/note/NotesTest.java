/*
 * Drives the note screens end to end against remind_dbServe. Helpers insert rows and read every
 * note back as time|content in _id order. follow checks the intent the previous screen started and
 * that the screen finished, then builds the target from that intent. The tests assert whole lists,
 * so they rely on each test starting with no notes.
 */
package com.sytalia.note;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.view.KeyEvent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.sytalia.Remind.remind_dbServe;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Date;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The note screens, joined as the app joins them, on the real database. */
@RunWith(RobolectricTestRunner.class)
public class NotesTest {

	static remind_dbServe db() {
		// Callers close the helper they get.
		return new remind_dbServe(RuntimeEnvironment.getApplication());
	}

	/** Every note as "time|content", in the list's order. */
	static List<String> notes() {
		List<String> notes = new ArrayList<String>();
		remind_dbServe db = db();
		Cursor c = db.takeData();
		while (c.moveToNext())
			notes.add(c.getString(c.getColumnIndex("time")) + "|" + c.getString(c.getColumnIndex("content")));
		c.close();
		db.close();
		return notes;
	}

	static void insert(String... times) {
		remind_dbServe db = db();
		// Each content is "c" plus its time, so "t1" stores "ct1".
		for (String time : times)
			db.insertTb(time, "c" + time);
		db.close();
	}

	/** Asserts that from opened page and builds it with the intent it was given. */
	static <T extends Activity> T follow(Activity from, Class<T> page) {
		Intent intent = shadowOf(from).getNextStartedActivity();
		assertEquals(page.getName(), intent.getComponent().getClassName());
		// Every jump in these screens finishes the screen it leaves, so a screen still alive after
		// opening another fails here.
		assertTrue(from.isFinishing());
		return Robolectric.buildActivity(page, intent).setup().get();
	}

	static void back(Activity activity) {
		// Sends Back as a key-down straight to the activity; the editors save on it and help and
		// about return to the calendar.
		activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
	}

	static void write(Activity editor, String title, String content) {
		// A null title leaves the field as the screen filled it.
		if (title != null)
			((EditText) editor.findViewById(R.id.edit_title)).setText(title);
		((EditText) editor.findViewById(R.id.edit_content)).setText(content);
	}

	static remind_page list() {
		return Robolectric.buildActivity(remind_page.class).setup().get();
	}

	static remind_query view(Activity list, int row) {
		ListView listView = (ListView) list.findViewById(R.id.my_list);
		// Clicking a row must open remind_query, built with the intent the list started.
		shadowOf(listView).performItemClick(row);
		return follow(list, remind_query.class);
	}

	@Test
	public void listShowsEveryNoteAndMenuReturnsToCalendar() {
		insert("t1", "t2");
		remind_page page = list();
		ListView listView = (ListView) page.findViewById(R.id.my_list);
		assertEquals(2, listView.getAdapter().getCount());
		android.view.View row = listView.getAdapter().getView(1, null, listView);
		assertEquals("t2", ((TextView) row.findViewById(R.id.listItem_title)).getText().toString());
		assertEquals("ct2", ((TextView) row.findViewById(R.id.listItem_content)).getText().toString());
		// Item 2 on the list's menu returns to the calendar.
		shadowOf(page).clickMenuItem(2);
		follow(page, Calendar_.class);
	}

	@Test
	public void writeFromCalendarSavesByMenuOrBackAndDiscardStoresNothing() {
		String today = new SimpleDateFormat("yyyy-MM-dd").format(new Date());
		Calendar_ calendar = Robolectric.buildActivity(Calendar_.class).setup().get();
		shadowOf(calendar).clickMenuItem(1);
		remind_add add = follow(calendar, remind_add.class);
		// The add screen pre-fills its title starting with today's date in yyyy-MM-dd form.
		assertTrue(((EditText) add.findViewById(R.id.edit_title)).getText().toString().startsWith(today));
		write(add, "a", "by menu");
		shadowOf(add).clickMenuItem(1);
		follow(add, remind_page.class);

		add = Robolectric.buildActivity(remind_add.class).setup().get();
		write(add, "b", "by back");
		back(add);
		follow(add, remind_page.class);

		add = Robolectric.buildActivity(remind_add.class).setup().get();
		write(add, "c", "thrown");
		// Item 2 on the editor's menu leaves without saving, which the final list confirms.
		shadowOf(add).clickMenuItem(2);
		follow(add, remind_page.class);
		assertEquals(Arrays.asList("a|by menu", "b|by back"), notes());
	}

	@Test
	public void newNoteFromListByButtonOrMenu() {
		remind_page page = list();
		// The list offers a new note both from newIB and from its menu item 1; each opens
		// remind_edit.
		page.findViewById(R.id.newIB).performClick();
		remind_edit edit = follow(page, remind_edit.class);
		write(edit, "n1", "by button");
		shadowOf(edit).clickMenuItem(1);

		page = follow(edit, remind_page.class);
		shadowOf(page).clickMenuItem(1);
		edit = follow(page, remind_edit.class);
		write(edit, "n2", "by menu");
		back(edit);
		follow(edit, remind_page.class);
		assertEquals(Arrays.asList("n1|by button", "n2|by menu"), notes());
	}

	static remind_edit edit(remind_query query) {
		query.findViewById(R.id.query_edit).performClick();
		return follow(query, remind_edit.class);
	}

	/** Row ids no longer match list positions once a note is gone: view, edit and delete keep to the tapped one. */
	@Test
	public void viewEditAndDeleteTouchOnlyTheTappedNote() {
		insert("t1", "t2", "t3", "t4");
		remind_dbServe db = db();
		// Removing id 1 shifts the rest: row 0 now holds id 2 and row 1 holds id 3, so row 1 must
		// show t3.
		db.deleteTb(1);
		db.close();

		remind_query query = view(list(), 1);
		assertEquals("t3", ((TextView) query.findViewById(R.id.query_title)).getText().toString());
		assertEquals("ct3", ((TextView) query.findViewById(R.id.query_content)).getText().toString());

		remind_edit edit = edit(query);
		assertEquals("ct3", ((EditText) edit.findViewById(R.id.edit_content)).getText().toString());
		write(edit, "x", "thrown");
		// Menu item 2 discards the edit, and the stored rows stay as they were.
		shadowOf(edit).clickMenuItem(2);
		assertEquals(Arrays.asList("t2|ct2", "t3|ct3", "t4|ct4"), notes());

		edit = edit(view(follow(edit, remind_page.class), 1));
		// Each round opens row 1 afresh, since every edit screen finishes on leaving.
		write(edit, "T3", "by menu");
		shadowOf(edit).clickMenuItem(1);
		assertEquals(Arrays.asList("t2|ct2", "T3|by menu", "t4|ct4"), notes());

		edit = edit(view(follow(edit, remind_page.class), 1));
		// Only the content changes, so the title stays the T3 saved before.
		write(edit, null, "by back");
		back(edit);
		assertEquals(Arrays.asList("t2|ct2", "T3|by back", "t4|ct4"), notes());

		query = view(follow(edit, remind_page.class), 1);
		// Deleting from the view screen removes that note alone.
		query.findViewById(R.id.query_delete).performClick();
		follow(query, remind_page.class);
		assertEquals(Arrays.asList("t2|ct2", "t4|ct4"), notes());
	}
}
