/*
 * Describes one row of a key-value table of text pairs, giving its name, column names and the SQL
 * that creates it.
 */
package com.tms.sdk.bean;

import android.database.Cursor;

/**
 * 키-값 형태의 데이터 테이블
 */
public class Data {

	public static final String TABLE_NAME = "TBL_DATA";
	public static final String KEY = "KEY";
	public static final String VALUE = "VALUE";
	
	public static final String CREATE_DATA = "CREATE TABLE TBL_DATA( KEY TEXT, VALUE TEXT );";
	
	public String key = "";
	public String value = "";
	
	public Data() {}
	/**
	 * Any cursor whose columns lack KEY or VALUE makes getColumnIndexOrThrow throw, so the cursor
	 * must come from this table.
	 */
	public Data(Cursor c) {
		key = c.getString(c.getColumnIndexOrThrow(KEY));
		value = c.getString(c.getColumnIndexOrThrow(VALUE));
	}
	
}
