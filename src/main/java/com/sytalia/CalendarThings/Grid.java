/*
 * Lays the shown month out in 7 columns starting on Sunday below the week row. offset() gives the
 * blank cells before the 1st and rows() the weeks needed. draw() fills the leading blanks with the
 * previous month's last days and the tail with the next month's first days, marks today and writes
 * the year and month underneath. onTouch maps a point back to a cell using the same square() and
 * top() geometry. When that cell belongs to a neighbouring month, it moves the month and redraws.
 */
package com.sytalia.CalendarThings;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.view.View;

import com.sytalia.note.R;

import java.util.Calendar;

/**
 * 日期网格组件类:星期行下面按7列显示当月日期,首行和末行用上个月和下个月的日期补齐
 */
public class Grid extends CalendarParent {

	private int dayColor;
	private int prevNextMonthDayColor;
	private int sundaySaturdayPrevNextMonthDayColor;
	private int todayColor;
	private int todayBackgroundColor;
	private float daySize;
	private float dayTopOffset;
	private String[] monthNames;
	//当前显示的月份,日固定为1号
	Calendar calendar = Calendar.getInstance();

	public Grid(Activity activity, View view) {

		super(activity, view);
		Resources res = activity.getResources();
		dayColor = res.getColor(R.color.day_color);
		prevNextMonthDayColor = res.getColor(R.color.prev_next_month_day_color);
		sundaySaturdayPrevNextMonthDayColor = res.getColor(R.color.sunday_saturday_prev_next_month_day_color);
		todayColor = res.getColor(R.color.today_color);
		todayBackgroundColor = res.getColor(R.color.today_background_color);
		daySize = res.getDimension(R.dimen.day_size);
		dayTopOffset = res.getDimension(R.dimen.day_top_offset);
		monthNames = res.getStringArray(R.array.month_name);
		// offset() reads the weekday of this date, so the day must stay 1; adding or subtracting a
		// month from the 1st keeps it there.
		calendar.set(Calendar.DAY_OF_MONTH, 1);
		paint.setTextSize(daySize);
	}

	//1号之前的空格数,星期日为0
	private int offset() {
		// DAY_OF_WEEK runs from SUNDAY (1) to SATURDAY (7), so a month starting on Wednesday gives
		// 3 blank cells.
		return calendar.get(Calendar.DAY_OF_WEEK) - Calendar.SUNDAY;
	}

	private int days() {
		return calendar.getActualMaximum(Calendar.DAY_OF_MONTH);
	}

	private int rows() {
		// Cells needed, rounded up to whole weeks: offset 2 and 31 days give (2 + 31 + 6) / 7 = 5
		// rows.
		return (offset() + days() + 6) / 7;
	}

	//单元尺寸与星期行相同,等于宽减左右边界宽度除7
	private float square() {
		return (view.getMeasuredWidth() - borderMargin * 2) / 7;
	}

	//星期行的下边界
	private float top() {
		return borderMargin + weekNameSize + weekNameMargin * 2;
	}

	@Override
	public void draw(Canvas canvas) {

		float square = square();
		float top = top();
		int offset = offset();
		int rows = rows();
		Calendar today = Calendar.getInstance();
		boolean thisMonth = today.get(Calendar.YEAR) == calendar.get(Calendar.YEAR)
				&& today.get(Calendar.MONTH) == calendar.get(Calendar.MONTH);
		// Stepping a clone back reads the previous month's length without touching the shown
		// month.
		Calendar prev = (Calendar) calendar.clone();
		prev.add(Calendar.MONTH, -1);
		int prevDays = prev.getActualMaximum(Calendar.DAY_OF_MONTH);
		int days = days();

		for (int i = 0; i < rows * 7; i++) {
			// Cell index to day: with offset 2 and a 30-day previous month, cells 0 and 1 give -1
			// and 0, which become 29 and 30. Past the month's end, the count restarts at 1.
			int day = i - offset + 1;
			//上个月或下个月的日期
			boolean other = day < 1 || day > days;
			if (day < 1)
				day += prevDays;
			else if (day > days)
				day -= days;
			// Columns 0 and 6 are Sunday and Saturday because the grid starts on Sunday.
			boolean weekend = i % 7 == 0 || i % 7 == 6;
			float x = borderMargin + i % 7 * square;
			float y = top + i / 7 * square;
			if (other) {
				paint.setColor(weekend ? sundaySaturdayPrevNextMonthDayColor : prevNextMonthDayColor);
			}
			else if (thisMonth && day == today.get(Calendar.DAY_OF_MONTH)) {
				//标出今天
				paint.setColor(todayBackgroundColor);
				canvas.drawRect(x, y, x + square, y + square, paint);
				paint.setColor(todayColor);
			}
			else {
				paint.setColor(weekend ? sundaySaturdayColor : dayColor);
			}
			String text = String.valueOf(day);
			// Centred across the cell; y is the baseline, dayTopOffset plus daySize below the
			// cell's top.
			canvas.drawText(text, x + (square - paint.measureText(text)) / 2, y + dayTopOffset + daySize, paint);
		}

		//显示年月
		paint.setColor(dayColor);
		canvas.drawText(calendar.get(Calendar.YEAR) + "年 " + monthNames[calendar.get(Calendar.MONTH)],
				borderMargin, top + rows * square + dayTopOffset + daySize, paint);
	}

	/**
	 * 点击上个月或下个月的日期,日历跳转到那个月
	 */
	public boolean onTouch(float x, float y) {

		float square = square();
		float top = top();
		int col = (int) ((x - borderMargin) / square);
		int row = (int) ((y - top) / square);
		// The cast truncates toward zero, so points just left of the border or just above top
		// would give column or row 0; the explicit x and y checks reject them.
		if (x < borderMargin || y < top || col > 6 || row >= rows())
			return false;
		// i is the zero-based day: with offset 2, the first cell gives -2 and moves back a month,
		// and any i of days() or more moves forward. Taps on in-month days change nothing.
		int i = row * 7 + col - offset();
		if (i < 0)
			calendar.add(Calendar.MONTH, -1);
		else if (i >= days())
			calendar.add(Calendar.MONTH, 1);
		else
			return false;
		view.invalidate();
		return true;
	}
}
