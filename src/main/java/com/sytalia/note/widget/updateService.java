/*
 * Refreshes the home-screen widget with up to three notes. Each start reads the first three rows
 * of takeData into the title and content arrays, then commits them and their count to the
 * "settinginfo" SharedPreferences. It reads those values back to fill a RemoteViews and pushes it
 * to the widget provider. The database helper and cursor are opened and closed within a single
 * start. onBind returns null, so the service can only be started, not bound.
 */
package com.sytalia.note.widget;

import android.app.Service;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.os.IBinder;
import android.widget.RemoteViews;

import com.sytalia.Remind.remind_dbServe;
import com.sytalia.note.R;

public class updateService extends Service
{
	private remind_dbServe myDB;
	private Cursor myCursor;
	/**
	 * The arrays have five slots, but only indexes 0 to 2 are ever read or written.
	 */
	private String[] title = { "暂时没有便条", "", "", "", "" };
	private String[] content = { "", "", "", "", "" };

	public IBinder onBind(Intent intent)
	{
		return null;
	}

	@Override
	public void onCreate()
	{
		System.out.println("creat");
		super.onCreate();
	}

	@Override
	public int onStartCommand(Intent intent, int flags, int startId)
	{
		// The default onStartCommand calls onStart, which is where the refresh happens.
		return super.onStartCommand(intent, flags, startId);
	}

	@Override
	public void onStart(Intent intent, int startId)
	{
		super.onStart(intent, startId);

		int j = 0;
		System.out.println("-----------------------------");

		// 初始化数据库
		myDB = new remind_dbServe(updateService.this);
		myCursor = myDB.takeData();
		// 从数据库读取信息到数组中
		myCursor.moveToFirst();
		// Stops after three rows or at the end of the cursor, so j ends as the number of notes
		// read, from 0 to 3.
		while (!myCursor.isAfterLast() && j < 3)
		{
			title[j] = myCursor.getString(myCursor.getColumnIndex("time"));
			content[j] = myCursor.getString(myCursor
					.getColumnIndex("content"));
			j++;
			myCursor.moveToNext();
		}

		System.out.println("--|||||||||||||||||||||||--");
		for (int i = 0; i < j; i++)
		{
			System.out.println("ser--->>title----" + title[i]);
			System.out.println("ser--->>content---" + content[i]);
		}

		// 将信息保存到SharedPreferences进行保存
		SharedPreferences shared = getSharedPreferences("settinginfo",
				MODE_PRIVATE);
		SharedPreferences.Editor editor = shared.edit();
		
		// Set设置内容列表
		for (int i = 0; i < 3; i++)
		{
			// All three title and content keys are written even when fewer notes exist, and count
			// records how many are real.
			editor.putString("title" + i, title[i]);
			editor.putString("content" + i, content[i]);
			editor.putInt("count", j);
		}
		editor.commit();

		RemoteViews rv = new RemoteViews(getPackageName(), R.layout.widget);
		// The widget's view ids, paired slot by slot as T1/T2, T3/T4 and T5/T6.
		int[] titleIds = { R.id.widgetT1, R.id.widgetT3, R.id.widgetT5 };
		int[] contentIds = { R.id.widgetT2, R.id.widgetT4, R.id.widgetT6 };

		System.out.println(j);
		System.out.println("|||===============|||");
		for (int i = 0; i < j; i++)
		{
			System.out.println(shared.getString("title" + i, getResources()
					.getString(R.string.content)));
			System.out.println(shared.getString("content" + i, " "));
		}
		System.out.println("888888888888888");
		
		// Slots below j take their text from the preferences committed above.
		for (int i = 0; i < j; i++)
		{
			rv.setTextViewText(
					titleIds[i],
					shared.getString("title" + i,
							getResources().getString(R.string.content)));
			System.out.println(shared.getString("title" + i,
					getResources().getString(R.string.content)));
			rv.setTextViewText(contentIds[i],
					shared.getString("content" + i, " "));
			System.out.println(shared.getString("content" + i, " "));
		}
		
		// Slots from j to 2 show the R.string.content text with empty content. For example, with
		// two notes j is 2 and only the third pair is reset.
		for (int i = j; i < 3; i++)
		{
			rv.setTextViewText(titleIds[i],
					getResources().getString(R.string.content));
			rv.setTextViewText(contentIds[i], "");
		}
		
		ComponentName Widget = new ComponentName(this, widget.class);
		AppWidgetManager appManager = AppWidgetManager.getInstance(this);
		// Updating by ComponentName applies these views to every placed instance of the widget
		// provider.
		appManager.updateAppWidget(Widget, rv);

		myCursor.close();
		myDB.close();
	}

	@Override
	public void onDestroy()
	{
		super.onDestroy();
	}

}
