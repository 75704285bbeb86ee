/*
 * Lists the stored notes from remind_dbServe in a ListView, binding the "time" and "content"
 * columns to each row, and starts the widget update service when it opens. Tapping a row passes
 * that row's list position and database id to remind_query. The plus button or the first menu item
 * opens remind_edit marked as new. Before leaving, each exit closes the database helper and the
 * cursor and finishes this screen, so the adapter's cursor is never used after navigation.
 */
package com.sytalia.note;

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

public class remind_page extends Activity
{
	private ImageButton newIB;
	private ListView myListView;
	private Cursor myCursor;
	public remind_dbServe myDB;
	private Intent intentService;

	/**
	 * Static, so the last tapped row is kept across instances of this activity and reused by
	 * addDB; both stay 0 until a row has been tapped.
	 */
	private static int selectedPosition, selectedId;

	/** Called when the activity is first created. */
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remind_page);
		
		// -------------开启后台服务---------------------
		intentService = new Intent(this, com.sytalia.note.widget.updateService.class);

		// 获取对象
		myListView = findViewById(R.id.my_list);
		myDB = new remind_dbServe(this);
		newIB = findViewById(R.id.newIB);
		// 载入图标
		newIB.setImageResource(R.drawable.new_note_xx);
		myCursor = myDB.takeData();
		myCursor.moveToFirst();

		// The service's onStart rereads the notes and refreshes the home-screen widget each time
		// this screen is created.
		startService(intentService);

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
			// id is the value the adapter reads from the cursor's "_id" column. remind_query reads
			// both back under the keys "position" and "id".
			public void onItemClick(AdapterView<?> parent, View view, int position,
					long id)
			{
				Intent tempIntent = new Intent(remind_page.this,
						remind_query.class);
				Bundle temp = new Bundle();
				// 保存当前所编辑信息的在数据库中id值，把此值也作为参数传进bundle
				selectedPosition = position;
				selectedId = (int) id;
				temp.putInt("id", selectedId);
				temp.putInt("position", selectedPosition);
				temp.putBoolean("isNew", false);
				// This screen finishes instead of staying on the back stack, so remind_query
				// rebuilds the list itself when the user returns.
				myDB.close();
				myCursor.close();
				finish();
				tempIntent.putExtras(temp);
				startActivity(tempIntent);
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
	 * Opens remind_edit with isNew set to true; position and id carry the last tapped row, or 0 if
	 * none was tapped.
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
		finish();
		startActivity(tempIntent);
		
		stopService(intentService);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		menu.add(1, 1, 1, "写一张便条");
		menu.add(1, 2, 2, "返回日历");
		return super.onCreateOptionsMenu(menu);
	}

	/**
	 * Item ids match onCreateOptionsMenu: 1 creates a note, and 2 closes resources, opens
	 * Calendar_ and stops the service.
	 */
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
			myCursor.close();
			finish();
			Intent needI = new Intent(remind_page.this, Calendar_.class);
			startActivity(needI);
			stopService(intentService);
			break;
		}
		return super.onMenuItemSelected(featureId, item);
	}

	/**
	 * Back is consumed and returns true. It closes the database and cursor, stops the service and
	 * then ends the whole process, not just this activity. Other keys get the default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean value = true;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			myDB.close();
			myCursor.close();
			stopService(intentService);
			android.os.Process.killProcess(android.os.Process.myPid());
		} else
		{
			value = super.onKeyDown(keyCode, event);
		}
		return value;
	}
}
