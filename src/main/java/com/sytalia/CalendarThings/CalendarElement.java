/*
 * Contract for anything that paints itself onto the calendar page's canvas.
 */
package com.sytalia.CalendarThings;

import android.graphics.Canvas;

/**
 * 日历页上的元素组件接口
 */
public interface CalendarElement
{	
	public void draw(Canvas canvas);
}
