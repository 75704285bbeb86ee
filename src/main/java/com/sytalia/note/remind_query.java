/*
 * Shows one note and offers edit, delete and return. onCreate reads the extras, moves the cursor
 * to the given position and fills the title and content views from the "time" and "content"
 * columns. Edit forwards the same id and position to remind_edit. Delete removes the row by id and
 * goes back to remind_page. Each exit closes the database and cursor before the next screen takes
 * over.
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
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import com.sytalia.Remind.remind_dbServe;

/**
 * Shows one note. The row is found by the list position, while delete and edit use the
 * database id.
 */
public class remind_query extends Activity
{
	private remind_dbServe myDB;
	private ImageButton edit, delete;
	private TextView title, content;
	private Cursor myCursor;
	/**
	 * Static, so the values read in onCreate are still there when the edit and delete handlers
	 * run.
	 */
	private static int selectedPosition, selectedId;

	/**
	 * Menu.FIRST is 1, so the return item gets id 2 and also order 2.
	 */
	private static final int MENU_RETURN = Menu.FIRST + 1;

	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView(R.layout.remind_query);

		myDB = new remind_dbServe(this);
		myCursor = myDB.takeData();

		// The intent must carry "position" and "id", and a missing key reads as 0.
		Bundle temp = this.getIntent().getExtras();
		selectedPosition = temp.getInt("position");
		selectedId = temp.getInt("id");

		title = findViewById(R.id.query_title);
		content = findViewById(R.id.query_content);
		edit = findViewById(R.id.query_edit);
		delete = findViewById(R.id.query_delete);
		//加载图标
		delete.setImageResource(R.drawable.query_delete_xx);
		
		myCursor.moveToFirst();
		// moveToPosition counts from 0, the same as ListView positions, so position 2 selects the
		// third row of takeData's result.
		myCursor.moveToPosition(selectedPosition);
		title.setText(myCursor.getString(myCursor.getColumnIndex("time")));
		content.setText(myCursor.getString(myCursor.getColumnIndex("content")));

		// 点击铅笔按钮进行编辑
		edit.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				Intent tempIntent = new Intent(remind_query.this,
						remind_edit.class);
				Bundle temp = new Bundle();
				temp.putInt("id", selectedId); // 把对应数据库中的id值作为参数传进去
				temp.putInt("position", selectedPosition);
				temp.putBoolean("isNew", false);
				tempIntent.putExtras(temp);
				myDB.close();
				myCursor.close();
				finish();
				startActivity(tempIntent);
			}
		});
		// 点击垃圾责按钮删除便签
		delete.setOnClickListener(new View.OnClickListener()
		{
			public void onClick(View v)
			{
				deleteDB();
			}
		});
	}

	// 删除便签
	private void deleteDB()
	{
		// The row is removed by its database id, and the position is not used, so it does not
		// matter where the row sat in the list.
		myDB.deleteTb(selectedId);
		myCursor.requery();
		Toast.makeText(remind_query.this, "你将便条揉成一团扔进了纸篓", Toast.LENGTH_LONG).show();
		// 删除后返回主界面，即便签列表
		Intent tempIntent = new Intent(remind_query.this, remind_page.class);
		myDB.close();
		myCursor.close();
		finish();
		startActivity(tempIntent);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu)
	{
		menu.add(1, MENU_RETURN, MENU_RETURN, "返回");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onMenuItemSelected(int featureId, MenuItem item)
	{
		// Return rebuilds remind_page, because the list screen finished itself before opening this
		// one.
		switch (item.getItemId())
		{
		case MENU_RETURN:
			myDB.close();
			myCursor.close();
			Intent tempIntent = new Intent(remind_query.this, remind_page.class);
			startActivity(tempIntent);
			finish();
		}
		return super.onMenuItemSelected(featureId, item);
	}
	
	/**
	 * Back is consumed and returns true. Like the return item, it starts a fresh remind_page
	 * instead of popping the back stack.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		boolean value = true;
		if (keyCode == KeyEvent.KEYCODE_BACK)
		{
			myDB.close();
			myCursor.close();
			Intent tempIntent = new Intent(remind_query.this, remind_page.class);
			startActivity(tempIntent);
			finish();
		} else
		{
			value = super.onKeyDown(keyCode, event);
		}
		return value;
	}
}
