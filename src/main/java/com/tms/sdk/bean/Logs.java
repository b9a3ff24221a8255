/*
 * Describes the log table and maps one cursor row onto a Logs object. The LOG_TYPE_FLAG column
 * decides which other columns are read. TYPE_A rows carry API, PARAM and RESULT, while TYPE_P rows
 * carry a single PRIVATELOG text. CREAT_LOGS creates the table with an auto-incrementing _ID.
 */
package com.tms.sdk.bean;

import android.database.Cursor;

/**
 * 로그 테이블<br>
 * 
 * TYPE_A : API, PARAM, RESULT 사용
 * TYPE_P : PRIVATELOG 사용
 * 
 */
public class Logs {

	public static final String TABLE_NAME = "TBL_LOGS";
	
	/**
	 * Status codes are kept as the strings "0" to "3", not as ints.
	 */
	public static final String START = "0";
	public static final String SUCCSESS = "1";
	public static final String FAIL = "2";
	public static final String STOP = "3";
	
	public static final String TYPE_A = "A";
	public static final String TYPE_P = "P";
	
	public static final String _ID = "_ID";
	public static final String LOG_TYPE_FLAG = "LOG_TYPE_FLAG";
	public static final String _DATE = "_DATE";
	public static final String _TIME = "_TIME"; 
	public static final String API = "API";
	public static final String PARAM = "PARAM";
	public static final String RESULT = "RESULT";
	public static final String PRIVATELOG = "PRIVATELOG";
	
	public static final String CREAT_LOGS = "CREATE TABLE TBL_LOGS(_ID INTEGER PRIMARY KEY AUTOINCREMENT, _DATE TEXT, _TIME TEXT, LOG_TYPE_FLAG TEXT, API TEXT, PARAM TEXT, RESULT TEXT, PRIVATELOG TEXT );";
	
	/**
	 * "-1" stands for a log with no assigned row id; the table's _ID column is filled by
	 * AUTOINCREMENT on insert.
	 */
	public String id = "-1";
	public String date = "";
	public String time = "";
	public String logFlag = "";
	public String api = "";
	public String param = "";
	public String result = "";
	public String privateLog = "";
	
	public Logs() {}
	/**
	 * _ID and LOG_TYPE_FLAG are read for every row, whatever its type.
	 */
	public Logs(Cursor c) {
		id = c.getString(c.getColumnIndexOrThrow(_ID));
		logFlag = c.getString(c.getColumnIndexOrThrow(LOG_TYPE_FLAG));
		// Only the columns that belong to the flag are read; the other fields keep their
		// empty-string defaults.
		if(TYPE_A.equals(logFlag)) {
			date = c.getString(c.getColumnIndexOrThrow(_DATE));
			time = c.getString(c.getColumnIndexOrThrow(_TIME));
			api = c.getString(c.getColumnIndexOrThrow(API));
			param = c.getString(c.getColumnIndexOrThrow(PARAM));
			result = c.getString(c.getColumnIndexOrThrow(RESULT));
		} else if(TYPE_P.equals(logFlag)) {
			date = c.getString(c.getColumnIndexOrThrow(_DATE));
			time = c.getString(c.getColumnIndexOrThrow(_TIME));
			privateLog = c.getString(c.getColumnIndexOrThrow(PRIVATELOG));
		}
	}

}
