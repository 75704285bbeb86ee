/*
 * A list screen like remind_page, with the same layout and the same adapter binding, that never
 * starts the widget service. A tapped row passes its position and database id to remind_query. The
 * plus button or the first menu item opens remind_edit marked as new. Here the next activity
 * starts before this one finishes. The return item and Back close only the database helper and
 * then end the whole process.
 */
package com.sytalia.note.widget;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageButton;
import android.widget.ListView;
import android.widget.SimpleCursorAdapter;

import com.sytalia.Remind.remind_dbServe;
import com.sytalia.note.R;
import com.sytalia.note.remind_edit;
import com.sytalia.note.remind_query;

public class widget_page extends Activity
{
	private ImageButton newIB;
	private ListView myListView;
	private Cursor myCursor;
	public remind_dbServe myDB;

	/**
	 * Static, so the last tapped row is kept across instances and reused as the extras for a new
	 * note; both are 0 until a row is tapped.
	 */
	private static int selectedPosition, selectedId;

	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remind_page);

		// 获取对象
		myListView = findViewById(R.id.my_list);
		myDB = new remind_dbServe(this);
		newIB = findViewById(R.id.newIB);
		// 载入图标
		newIB.setImageResource(R.drawable.new_note_xx);
		myCursor = myDB.takeData();

		// 用Cursor构造一个要绑定到ListView的SimpleCursorAdapter
		SimpleCursorAdapter adapter = new SimpleCursorAdapter(this,
				R.layout.remind_list_item, myCursor,
				new String[] { "time", "content" }, new int[] {
						R.id.listItem_title, R.id.listItem_content });

		// 把构造的SimpleCursorAdapter绑定到ListView中
		myListView.setAdapter(adapter);
		// 在ListView中选择某个条目时，进入编辑页面编辑信息
		myListView.setOnItemClickListener(new AdapterView.OnItemClickListener()
		{
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id)
			{
				Intent tempIntent = new Intent(widget_page.this,
						remind_query.class);
				Bundle temp = new Bundle();
				selectedPosition = position;
				selectedId = (int) id;
				System.out.println(position + "=====" + id);
				temp.putInt("id", selectedId);
				temp.putInt("position", selectedPosition);
				temp.putBoolean("isNew", false);
				tempIntent.putExtras(temp);
				// The database and cursor are closed here because this screen finishes right after
				// remind_query starts.
				myDB.close();
				myCursor.close();
				startActivity(tempIntent);
				finish();
			}
		});
		// 点击加号图标新建便签
		newIB.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				addDB();
			}
		});

	}

	/**
	 * Opens remind_edit with isNew set to true; the position and id are the last tapped row, or 0.
	 */
	private void addDB()
	{
		Intent tempIntent = new Intent(this, remind_edit.class);
		Bundle temp = new Bundle();
		temp.putInt("position", selectedPosition);
		temp.putInt("id", selectedId); // 把对应数据库中的id值作为参数传进去
		temp.putBoolean("isNew", true);
		tempIntent.putExtras(temp);
		myDB.close();
		myCursor.close();
		startActivity(tempIntent);
		finish();
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		menu.add(1, 1, 1, "写一张便条");
		menu.add(1, 2, 2, "返回");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item)
	{
		switch (item.getItemId())
		{
		case 1:

			addDB();
			break;
		case 2:
			myDB.close();
			finish();
			// The return item ends the whole app process, not just this screen.
			android.os.Process.killProcess(android.os.Process.myPid());
			break;
		}
		return super.onMenuItemSelected(featureId, item);
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		// Back is consumed and returns true, and every other key falls through to the default
		// handling.
		boolean value = true;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			myDB.close();
			finish();
			android.os.Process.killProcess(android.os.Process.myPid());
		} else
		{
			value = super.onKeyDown(keyCode, event);
		}
		return value;
	}
}
