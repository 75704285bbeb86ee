/*
 * Keeps notes in one table in remind.db, version 1, which onCreate makes with an autoincrement
 * _id. The methods read every row, insert one, change one column of a row, or delete a row by _id.
 * Each opens the database through the helper, and callers close the helper and any cursor they
 * receive.
 */
package com.sytalia.Remind;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

/**
 * 便条数据库操作类:每张便条一行,time是标题,content是内容
 */
public class remind_dbServe extends SQLiteOpenHelper {

	private static final String TABLE = "remind";

	public remind_dbServe(Context context) {
		super(context, "remind.db", null, 1);
	}

	@Override
	public void onCreate(SQLiteDatabase db) {
		// AUTOINCREMENT never reuses a deleted row's _id, so once a note is deleted, ids and list
		// positions no longer line up.
		db.execSQL("CREATE TABLE " + TABLE + " (_id INTEGER PRIMARY KEY AUTOINCREMENT, time TEXT, content TEXT)");
	}

	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
	}

	//取全部便条,按_id排序,列表位置与查看页面的位置一致
	public Cursor takeData() {
		return getReadableDatabase().query(TABLE, null, null, null, null, null, "_id");
	}

	public void insertTb(String time, String content) {
		ContentValues values = new ContentValues();
		values.put("time", time);
		values.put("content", content);
		getWritableDatabase().insert(TABLE, null, values);
	}

	public void update_title(int id, String time) {
		update(id, "time", time);
	}

	public void update_content(int id, String content) {
		update(id, "content", content);
	}

	private void update(int id, String column, String value) {
		ContentValues values = new ContentValues();
		values.put(column, value);
		// An _id with no row changes nothing.
		getWritableDatabase().update(TABLE, values, "_id=?", new String[] { String.valueOf(id) });
	}

	public void deleteTb(int id) {
		getWritableDatabase().delete(TABLE, "_id=?", new String[] { String.valueOf(id) });
	}
}
