/*
 * Calendar screen. onCreate shows the layout and a line with the number of stored notes, read once
 * from the cursor's row count, with cursor and helper closed straight after; tapping the line
 * opens the note list. Each of the four menu items is matched by its id to a screen. Every jump
 * goes through open, which finishes this screen as it starts the next.
 */
package com.sytalia.note;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import com.sytalia.Remind.remind_dbServe;

/**
 * 日历页面:月历和便条数目,菜单进入写便条、查看便条、帮助和关于
 */
public class Calendar_ extends Activity {

	private TextView tvMsg;
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.calendar_page);

		//统计便条数目
		remind_dbServe myDB = new remind_dbServe(this);
		Cursor myCursor = myDB.takeData();
		tvMsg = findViewById(R.id.tvMsg1);
		tvMsg.setText("你存了" + myCursor.getCount() + "条便条");
		myCursor.close();
		myDB.close();

		//点击便条数目直接进入查看页面
		tvMsg.setOnClickListener(new View.OnClickListener() {
			public void onClick(View v) {
				open(remind_page.class);
			}
		});
	}

	//页面跳转
	private void open(Class<?> page) {
		Intent intent = new Intent(Calendar_.this, page);
		startActivity(intent);
		finish();
	}

	//menu注册
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(1, 1, 1, "写一张便条");
		menu.add(1, 2, 2, "查看便条");
		menu.add(1, 3, 3, "帮助");
		menu.add(1, 4, 4, "关于");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Ids are the second argument of menu.add above; any other id opens nothing.
		switch (item.getItemId()) {
			case 1:
				open(remind_add.class);
				break;
			case 2:
				open(remind_page.class);
				break;
			case 3:
				open(Help.class);
				break;
			case 4:
				open(About.class);
				break;
		}
		return super.onOptionsItemSelected(item);
	}
}
