/*
 * Base for the calendar's drawn parts. The constructor reads the border margin, the week-name size
 * and spacing, and the weekend colour from resources once. Subclasses share the host View and one
 * anti-aliased Paint.
 */
package com.sytalia.CalendarThings;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Paint;
import android.view.View;

import com.sytalia.note.R;

/**
 * 日历页元素的父类,保存元素共用的画笔、尺寸和颜色
 */
public abstract class CalendarParent implements CalendarElement {

	protected View view;
	/**
	 * Reused across draws, so a colour set on it stays until the next setColor.
	 */
	protected Paint paint = new Paint();
	//日历边界宽度
	protected float borderMargin;
	//星期字体大小和上下间距
	protected float weekNameSize;
	protected float weekNameMargin;
	//周六周日颜色
	protected int sundaySaturdayColor;

	public CalendarParent(Activity activity, View view) {
		this.view = view;
		Resources res = activity.getResources();
		paint.setAntiAlias(true);
		borderMargin = res.getDimension(R.dimen.calendar_border_margin);
		weekNameSize = res.getDimension(R.dimen.weekname_size);
		weekNameMargin = res.getDimension(R.dimen.weekname_margin);
		sundaySaturdayColor = res.getColor(R.color.sunday_saturday_color);
	}
}
