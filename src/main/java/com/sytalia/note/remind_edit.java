/*
 * Edits an existing note or writes a new one, depending on the isNew flag in the starting Intent's
 * extras. For an existing note, two extras pick the row: the position fills the fields from
 * takeData's cursor, and the id is the key for the two update calls. Menu item 1 and back save,
 * and menu item 2 discards. Every path closes the database and the cursor and returns to
 * remind_page.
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

public class remind_edit extends Activity {

	private remind_dbServe myDB;
	private Calendar calendar;
	private Cursor myCursor;
	
	private EditText title;
	private EditText content;

	/**
	 * These fields are static, so their values outlive any one instance of this activity, and each
	 * onCreate overwrites them.
	 */
	private static int selectedPosition=0;
	private static int selectedId=0;
	private static boolean isNew=false;
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);
		setContentView(R.layout.remind_edit);
		
		//初始化组件变量
		title=findViewById(R.id.edit_title);
		content=findViewById(R.id.edit_content);
		

		//初始化数据库操作变量
		myDB=new remind_dbServe(this);
		
		//接跳转数据
		Bundle bundle=getIntent().getExtras();
		// The starting Intent must carry extras. A missing int key reads as 0, and a missing isNew
		// reads as false, which selects edit mode.
		selectedId=bundle.getInt("id");
		selectedPosition=bundle.getInt("position");
		isNew=bundle.getBoolean("isNew");


		//取数据游标
		myCursor=myDB.takeData();
		myCursor.moveToFirst();
		
		//根据点击位置和判断状态得到标题和内容
		if(isNew){
					//取当前时间
					calendar=Calendar. getInstance();
					SimpleDateFormat sdf=new SimpleDateFormat( "yyyy-MM-dd HH:mm:ss E");
					title.setText(sdf.format(calendar.getTime()));
		}
		else{
			// selectedPosition picks the cursor row that is shown. selectedId is the value the update
			// calls key on, so the two must describe the same note.
			myCursor.moveToPosition(selectedPosition);
			// The column names "time" and "content" must match the table behind takeData; the
			// title field shows the time column.
			title.setText(myCursor.getString(myCursor.getColumnIndex("time")));
			content.setText(myCursor.getString(myCursor.getColumnIndex("content")));
		}
	}
	
	private void editDB() {
		if(isNew)
			myDB.insertTb(title.getText().toString(), content.getText().toString());
		else
		{
			// Title and content are written in two separate updates keyed by selectedId, and
			// requery then refreshes the open cursor.
			myDB.update_title(selectedId, title.getText().toString());
			myDB.update_content(selectedId, content.getText().toString());
			myCursor.requery();
		}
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
				// The toast text is chosen by the same isNew flag that editDB used.
				if(isNew)
					Toast.makeText(this, "你增加了一张便条", Toast.LENGTH_LONG).show();
				else
					Toast.makeText(this, "你改写了一张便条", Toast.LENGTH_LONG).show();	
				myDB.close();
				myCursor.close();					
				intent= new Intent(remind_edit.this, remind_page.class);
				startActivity(intent);
				finish();				
				break;
			case 2:
					myDB.close();
					myCursor.close();
					Toast.makeText(this, "你将便条揉成一团扔进了纸篓", Toast.LENGTH_LONG).show();
					intent= new Intent(remind_edit.this, remind_page.class);
					startActivity(intent);
					finish();					
				break;
		}
		return super.onOptionsItemSelected(item);
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean canBack=false;
		switch (keyCode) {
			//如果是返回键则跳转
			case KeyEvent.KEYCODE_BACK:
				canBack=true;
				//根据IsNew判断是增添操作还是编辑操作
					editDB();
					if(isNew)
						Toast.makeText(this, "你增加了一张便条", Toast.LENGTH_LONG).show();
					else
						Toast.makeText(this, "你改写了一张便条", Toast.LENGTH_LONG).show();	
					myDB.close();
					myCursor.close();	
					
					//页面跳转
					Intent intent=new Intent(remind_edit.this, remind_page.class);
					startActivity(intent);
					finish();					
		
			}
		
		// Back is consumed after saving; other keys fall through to the default handling.
		return canBack?true:super.onKeyDown(keyCode, event);
	}
}
