/*
 * Screen for writing a new note. The title field is prefilled with the current date and time, and
 * saving inserts the title and content through remind_dbServe, then returns to remind_page. The
 * first menu item and the back key save; the second menu item leaves without writing. A cursor
 * from takeData is opened on create and closed on both menu paths.
 */
package com.sytalia.note;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.EditText;
import android.widget.Toast;

import com.sytalia.Remind.remind_dbServe;

import java.text.SimpleDateFormat;
import java.util.Calendar;

public class remind_add extends Activity {

	private remind_dbServe myDB;
	private Calendar calendar;
	private Cursor myCursor;
	
	private EditText title;
	private EditText content;
	
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.remind_edit);
		
		//初始化组件变量
		title=findViewById(R.id.edit_title);
		content=findViewById(R.id.edit_content);

		
		//初始化数据库操作变量
		myDB=new remind_dbServe(this);
		myCursor=myDB.takeData();
		myCursor.moveToFirst();
		
		//取当前时间
		calendar=Calendar. getInstance();
		// The trailing E adds the weekday after the time, as a short name in the device's default
		// locale.
		SimpleDateFormat sdf=new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss E");
		title.setText(sdf.format(calendar.getTime()));
	}
	
	
	/**
	 * Inserts whatever the two fields hold, with no check for empty text, so every save path adds
	 * a new row.
	 */
	private void editDB() {
		myDB.insertTb(title.getText().toString(), content.getText().toString());
	}

	//menu注册
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		menu.add(1, 1, 1, "写完存起来");
		menu.add(1, 2, 2, "扔了它");
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		//页面跳转
		Intent intent;
		switch(item.getItemId()){
			case 1:
				editDB();
					Toast.makeText(this, "你增加了一张便条", Toast.LENGTH_LONG).show();	
					myDB.close();				
					myCursor.close();
					intent= new Intent(remind_add.this, remind_page.class);
					startActivity(intent);
					finish();				
				break;
			case 2:
					Toast.makeText(this, "你将便条揉成一团扔进了纸篓", Toast.LENGTH_LONG).show();
					myDB.close();
					myCursor.close();
					finish();
					intent= new Intent(remind_add.this, remind_page.class);
					startActivity(intent);		
				break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean canBack=false;
		switch (keyCode) {
			//如果是返回键则保存并跳转
			case KeyEvent.KEYCODE_BACK:
					canBack=true;
					editDB();
					Toast.makeText(this, "你增加了一张便条", Toast.LENGTH_LONG).show();
					myDB.close();
					finish();					
					//页面跳转
					Intent intent=new Intent(remind_add.this, remind_page.class);
					startActivity(intent);
					// killProcess ends the app's own process at once, so nothing after this call
					// runs on the back path.
					android.os.Process.killProcess(android.os.Process.myPid());
			}
		
		// Back is consumed here; other keys go to the default handling.
		return canBack?true:super.onKeyDown(keyCode, event);
	}
}
