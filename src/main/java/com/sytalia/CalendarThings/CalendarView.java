/*
 * Builds the week row and the date grid once and draws them in that order on every onDraw. Only
 * ACTION_DOWN touches go to the grid, which decides whether the month changes.
 */
package com.sytalia.CalendarThings;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * 日历视图:创建星期行和日期网格,绘制时让每个元素画在画布上
 */
public class CalendarView extends View {

	Grid grid;
	private CalendarElement[] elements;

	public CalendarView(Context context, AttributeSet attrs) {

		super(context, attrs);
		// The cast requires the view to be inflated with an Activity context.
		Activity activity = (Activity) context;
		grid = new Grid(activity, this);
		elements = new CalendarElement[] { new Week(activity, this), grid };
	}

	@Override
	protected void onDraw(Canvas canvas) {

		for (CalendarElement element : elements)
			element.draw(canvas);
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {

		return event.getAction() == MotionEvent.ACTION_DOWN && grid.onTouch(event.getX(), event.getY());
	}
}
