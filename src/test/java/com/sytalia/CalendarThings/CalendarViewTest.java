/*
 * Runs the real Calendar_ screen under Robolectric and reads back what the calendar drew. draw()
 * replays the view onto a bitmap canvas and returns the drawn strings in order: seven week names,
 * the grid row by row, then the year-month label. tap() sends a touch at a recorded text position.
 */
package com.sytalia.CalendarThings;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.MotionEvent;
import android.view.ViewGroup;

import com.sytalia.note.Calendar_;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowCanvas;

/** The calendar as Calendar_ shows it: the week row, the month's grid and taps on neighbouring days. */
@RunWith(RobolectricTestRunner.class)
public class CalendarViewTest {

	private CalendarView view;
	private ShadowCanvas canvas;

	@Before
	public void setUp() {
		Calendar_ page = Robolectric.buildActivity(Calendar_.class).setup().get();
		// Takes the view as the first child of the layout's root, so this depends on calendar_page
		// keeping it there.
		view = (CalendarView) ((ViewGroup) ((ViewGroup) page.findViewById(android.R.id.content)).getChildAt(0)).getChildAt(0);
	}

	private List<String> draw() {
		Canvas c = new Canvas(Bitmap.createBitmap(view.getWidth(), view.getHeight(), Bitmap.Config.ARGB_8888));
		view.draw(c);
		canvas = shadowOf(c);
		List<String> texts = new ArrayList<String>();
		for (int i = 0; i < canvas.getTextHistoryCount(); i++)
			texts.add(canvas.getDrawnTextEvent(i).text);
		return texts;
	}

	private static List<String> days(int from, int to) {
		List<String> days = new ArrayList<String>();
		for (int d = from; d <= to; d++)
			days.add(String.valueOf(d));
		return days;
	}

	/** Taps the cell where the n-th drawn text equal to day stands. */
	private void tap(String day, int n) {
		// n counts down over matches, so n = 1 picks the second cell showing that number, such as
		// the next month's 1st after the current one.
		for (int i = 0; i < canvas.getTextHistoryCount(); i++)
			if (canvas.getDrawnTextEvent(i).text.equals(day) && n-- == 0) {
				ShadowCanvas.TextHistoryEvent e = canvas.getDrawnTextEvent(i);
				// One pixel right of the text's start and above its baseline lands inside the cell
				// that drew it.
				view.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, e.x + 1, e.y - 1, 0));
				return;
			}
		throw new AssertionError(day + " not drawn");
	}

	private void show(int year, int month) {
		view.grid.calendar.set(year, month, 1);
	}

	@Test
	public void drawsWeekRowThenMonthFilledWithNeighbouringDays() {
		show(2026, Calendar.DECEMBER);
		// The month opens two cells in, so the previous month's 29 and 30 lead. 2 + 31 cells round
		// up to 35, leaving the next month's 1 and 2 before the label.
		List<String> expected = new ArrayList<String>(Arrays.asList("日", "一", "二", "三", "四", "五", "六", "29", "30"));
		expected.addAll(days(1, 31));
		expected.addAll(Arrays.asList("1", "2", "2026年 十二月"));
		assertEquals(expected, draw());
	}

	@Test
	public void todayIsMarked() {
		List<String> texts = draw();
		// The grid draws after the week row and draws a rectangle only behind today, so the last
		// rectangle is the mark.
		ShadowCanvas.RectPaintHistoryEvent mark = canvas.getLastDrawnRect();
		int marked = -1;
		for (int i = 0; i < texts.size(); i++) {
			ShadowCanvas.TextHistoryEvent e = canvas.getDrawnTextEvent(i);
			if (e.x > mark.left && e.x < mark.right && e.y > mark.top && e.y < mark.bottom)
				marked = i;
		}
		// If no text falls inside the mark, marked stays -1 and get throws.
		assertEquals(String.valueOf(Calendar.getInstance().get(Calendar.DAY_OF_MONTH)), texts.get(marked));
	}

	@Test
	public void monthFromSundayToSaturdayHasNoNeighbouringDays() {
		show(2026, Calendar.FEBRUARY);
		List<String> texts = draw();
		// Starting on Sunday with 28 days, the month fills exactly four rows, so everything
		// between the week names and the label is 1 to 28.
		assertEquals(days(1, 28), texts.subList(7, texts.size() - 1));
		tap("1", 0);
		tap("28", 0);
		// Both taps hit in-month days, so the month is unchanged and index 7 + 28 is still its
		// label.
		assertEquals("2026年 二月", draw().get(7 + 28));
	}

	@Test
	public void tapOnNeighbouringDayMovesAcrossYearEnd() {
		show(2026, Calendar.DECEMBER);
		draw();
		tap("1", 1);
		List<String> january = draw();
		assertEquals("2027年 一月", january.get(january.size() - 1));
		// January opens five cells in, so its leading cells are the previous month's 27 to 31, and
		// tapping 27 steps back across the year.
		assertEquals(days(27, 31), january.subList(7, 12));
		tap("27", 0);
		List<String> december = draw();
		assertEquals("2026年 十二月", december.get(december.size() - 1));
	}
}
