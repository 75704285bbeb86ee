/*
 * On each update, builds views from the widget layout and makes the title view start widget_page
 * through a PendingIntent. It pushes those views to every id in the broadcast, then starts
 * updateService to write the notes into the slots.
 */
package com.sytalia.note.widget;

import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.appwidget.AppWidgetProvider;
import android.content.Context;
import android.content.Intent;
import android.widget.RemoteViews;

import com.sytalia.note.R;

/**
 * 桌面小插件:点击标题进入查看页面,由updateService填入前三张便条
 */
public class widget extends AppWidgetProvider
{
	@Override
	public void onUpdate(Context context, AppWidgetManager appWidgetManager,
			int[] appWidgetIds)
	{
		RemoteViews rv = new RemoteViews(context.getPackageName(), R.layout.widget);
		PendingIntent pending = PendingIntent.getActivity(context, 0,
				new Intent(context, widget_page.class), 0);
		rv.setOnClickPendingIntent(R.id.WidgetTaketo, pending);
		appWidgetManager.updateAppWidget(appWidgetIds, rv);

		// 新放置的小插件也显示便条
		context.startService(new Intent(context, updateService.class));
	}
}
