/*
 * Draws the row of weekday names across the top of the calendar view. The view's measured width
 * inside the two border margins is split into seven equal cells, and each name is centred in its
 * cell. Paint, margins, sizes and the weekend colour come from CalendarParent; the normal colour
 * and the names come from resources.
 */
package com.sytalia.CalendarThings;

import android.app.Activity;
import android.graphics.Canvas;
import android.view.View;

import com.sytalia.note.R;

/**
 * 星期组件类
 */
public class Week extends CalendarParent {

	//星期颜色
	private int  weekNameColor;
	//星期名称
	private String[] weekNames;
	
	public Week(Activity activity,View view) {

		super(activity,view);
		weekNameColor=activity.getResources().getColor(R.color.weekname_color);
		weekNames = activity.getResources().getStringArray(R.array.week_name);
		paint.setTextSize(weekNameSize);	
	}

	
	
	@Override
	public void draw(Canvas canvas) {

		//首个星期的开始位置
		float x = borderMargin ;
		//星期行的上边界位置
		float y  = borderMargin ;
				
		//square，单元尺寸大小等于宽减左右边界宽度除7
		float square =(view.getMeasuredWidth()-borderMargin*2)/7;

	
		
		//显示星期
		paint.setFakeBoldText(true);
		for(int i=0;i<weekNames.length;i++){  
			//第一个和最后一个都是周日和周六，单独处理颜色
			if(i==0||i==weekNames.length-1){       			
				paint.setColor(sundaySaturdayColor);																
			}
			else{
				paint.setColor(weekNameColor);
			}																
			// The x offset centres the text in its cell: for a 100px cell and a 40px-wide name,
			// the name starts 30px from the cell's left edge.
			canvas.drawText(
							weekNames[i], 
							x+i*square+(square-paint.measureText(weekNames[i]))/2 ,
							y+paint.getTextSize()+weekNameMargin,
							paint
							);
		}			
	}
}
