/*
 * Covers the app's entry and the calendar's navigation. The splash is driven by a worker whose
 * progress messages reach the main looper, so those tests poll and idle the looper until the
 * splash finishes or starts a screen. The rest build screens directly and check where each tap,
 * menu item or Back leads.
 */
package com.sytalia.note;

import static com.sytalia.note.NotesTest.follow;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.os.Message;
import android.widget.ProgressBar;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The app's start, the calendar screen's count line and menu, help and about. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {

	/** The launcher's intent opens the splash, whose bar fills to 100 before it opens the calendar. */
	@Test
	public void launcherStartsSplashThatOpensCalendar() throws Exception {
		Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
				.getLaunchIntentForPackage("com.sytalia.note");
		assertEquals(StartActivity.class.getName(), launch.getComponent().getClassName());
		StartActivity splash = Robolectric.buildActivity(StartActivity.class, launch).setup().get();
		System.out.println("started " + splash.getClass().getName());
		// Up to 500 rounds of 10 ms, about five seconds, idling the main looper each time so
		// queued progress messages are handled.
		for (int i = 0; i < 500 && !splash.isFinishing(); i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
		// A bar at 100 shows the last progress message was handled before the switch.
		assertEquals(100, ((ProgressBar) splash.findViewById(R.id.Bar)).getProgress());
		Calendar_ calendar = follow(splash, Calendar_.class);
		System.out.println("reached " + calendar.getClass().getName() + ": "
				+ ((TextView) calendar.findViewById(R.id.tvMsg1)).getText());
	}

	/** The message carrying 100 opens the calendar even when it is handled before the worker's loop has ended. */
	@Test
	public void lastProgressMessageOpensCalendarWhileWorkerRuns() throws Exception {
		StartActivity splash = Robolectric.buildActivity(StartActivity.class).create().get();
		Message msg = new Message();
		Bundle b = new Bundle();
		b.putInt("count", 100);
		msg.setData(b);
		// myHandler is an inner class, so it is created on this splash; a count of 100 alone is
		// enough to open the calendar.
		splash.new myHandler().handleMessage(msg);
		follow(splash, Calendar_.class);
		// the worker's own last message opens the calendar again; wait for it, so that none outlives the test
		for (int i = 0; i < 500 && shadowOf(splash).getNextStartedActivity() == null; i++) {
			Thread.sleep(10);
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	@Test
	public void countLineShowsNotesAndOpensList() {
		NotesTest.insert("t");
		Calendar_ calendar = Robolectric.buildActivity(Calendar_.class).setup().get();
		TextView count = (TextView) calendar.findViewById(R.id.tvMsg1);
		// One inserted note makes the count line read exactly one.
		assertEquals("你存了1条便条", count.getText().toString());
		count.performClick();
		follow(calendar, remind_page.class);
	}

	@Test
	public void calendarMenuOpensEachScreen() {
		Class<?>[] screens = { remind_add.class, remind_page.class, Help.class, About.class };
		for (int id = 1; id <= 4; id++) {
			// A new calendar each round, since opening a screen finishes the one that opened it;
			// id n maps to screens[n - 1] in menu order.
			Calendar_ calendar = Robolectric.buildActivity(Calendar_.class).setup().get();
			shadowOf(calendar).clickMenuItem(id);
			follow(calendar, screens[id - 1].asSubclass(Activity.class));
		}
	}

	@Test
	public void helpAndAboutShowTextsAndBackOpensCalendar() {
		Activity help = Robolectric.buildActivity(Help.class).setup().get();
		// Checks a fixed phrase in each text, so changing those strings breaks this test.
		assertTrue(((TextView) help.findViewById(R.id.tvHelp)).getText().toString().contains("桌面小插件的标题"));
		Activity about = Robolectric.buildActivity(About.class).setup().get();
		assertTrue(((TextView) about.findViewById(R.id.tvAbout)).getText().toString().contains("v1.5"));
		for (Activity activity : new Activity[] { help, about }) {
			// Back on either screen must open the calendar and finish itself.
			NotesTest.back(activity);
			follow(activity, Calendar_.class);
		}
	}
}
