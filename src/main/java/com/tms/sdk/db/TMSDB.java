/*
 * Stores push messages, message groups, logs and key/value pairs in a SQLite database, through one
 * shared helper built on BaseSqliteHelper. onDBCreate defines the four tables TBL_MSG_GRP,
 * TBL_MSG, TBL_LOGS and TBL_DATA, and the other methods wrap the base class's insert, update,
 * delete, rawQuery, query and statementSQL. Deleting a single message is a soft delete that sets
 * DEL_YN to 'Y', and most message reads filter on DEL_YN='N'; many also leave out group code
 * '999999'. Each group row carries NEW_MSG_CNT, which is computed from TBL_MSG when the group is
 * inserted or refreshed. Methods that return a Cursor leave closing it to the caller.
 */
package com.tms.sdk.db;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.tms.sdk.bean.Data;
import com.tms.sdk.bean.Logs;
import com.tms.sdk.bean.Msg;
import com.tms.sdk.bean.MsgGrp;
import com.tms.sdk.common.database.BaseSqliteHelper;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.DateUtil;
import com.tms.sdk.common.util.StringUtil;

import java.util.ArrayList;

public class TMSDB extends BaseSqliteHelper
{
	private static TMSDB instance = null;

	private TMSDB(Context context)
	{
		super(context);
		// DATABASE_NAME and DATABASE_VERSION are static fields of BaseSqliteHelper, assigned after
		// the super constructor has returned, so their values are shared by every instance of the
		// base class.
		BaseSqliteHelper.DATABASE_NAME = "tms_1.0.db";
		BaseSqliteHelper.DATABASE_VERSION = 1;
	}

	public static TMSDB getInstance(Context context)
	{
		// The instance is created on the first call. Later calls return that same object and do
		// not use their context argument.
		if(instance == null)
			instance = new TMSDB(context);
		return instance;
	}

	/**
	 * Returns null when no fields are given. Otherwise the placeholders are bound in the order
	 * they appear: the group code first, when present, then one "%keyword%" per field. With an
	 * empty keyword no LIKE and no argument are added, so the parentheses hold only the bare
	 * column names joined by OR.
	 */
	private Cursor searchMessageWithGrpCode(String msgGrpCode, String[] fields, String keyword)
	{
		if(fields == null || fields.length == 0)
			return null;
		
		//검색어 조합
		String cond = msgGrpCode != null ? "AND MSG_GRP_CD = ?" : "";
		ArrayList<String> args = new ArrayList<String>();
		if(msgGrpCode != null)
			args.add(msgGrpCode);
		
		String fieldCond = "";
		for(String field : fields)
		{
			String operater = "";
			if(fieldCond.length() > 0)
				operater = "OR ";
			
			// Fields are joined with OR and added to cond with AND inside parentheses. For
			// example, with no group and keyword "abc", this gives " AND ( PUSH_TITLE LIKE ? OR
			// MSG_TEXT LIKE ?)" with args ["%abc%", "%abc%"].
			fieldCond += " " + operater +field; 
			if(!StringUtil.isEmpty(keyword)){
				fieldCond += " LIKE ?";
				args.add("%"+keyword+"%");
			}
		}
		cond += " AND (" + fieldCond + ")";

		// Unlike the other message queries, this one casts REG_DATE to an integer for sorting and
		// sorts USER_MSG_ID without a cast.
		String orderBy = " ORDER BY CAST(REG_DATE AS INTEGER)DESC, USER_MSG_ID DESC"; 
		
		// cond always begins with "AND", which is why the fixed DEL_YN='N' test comes first in the
		// WHERE clause.
		String query = "SELECT * FROM TBL_MSG WHERE DEL_YN = 'N' "+  cond+ orderBy;
		
		return rawQuery(query, args.toArray(new String[0]));
	}
	
	/**
	 * Matches the keyword in either the title or the message text; the two methods below each
	 * search a single one of these columns.
	 */
	public Cursor searchMsgListOnAllFieldWithGrpCode(String msgGrpCd, String keyword)
	{
		return searchMessageWithGrpCode(msgGrpCd, new String[]{"PUSH_TITLE", "MSG_TEXT"}, keyword);
	}
	
    public Cursor searchMsgListOnTitleWithGrpCode(String msgGrpCd, String keyword)
    {
    	return searchMessageWithGrpCode(msgGrpCd, new String[]{"PUSH_TITLE"}, keyword);
    }
  
    public Cursor searchMsgListOnMsgTextWithGrpCode(String msgGrpCd, String keyword)
    {
    	return searchMessageWithGrpCode(msgGrpCd, new String[]{"MSG_TEXT"}, keyword);
    }


	/**
	 * 	DB 전체 삭제 
	 */
	public void deleteAll()
	{
		// These statements clear rows but keep the tables. TBL_DATA is not touched.
		delete("TBL_MSG_GRP", null, null);
		delete("TBL_MSG", null, null);
		delete("TBL_LOGS", null, null);
	}
	
	/**
	 * 메시지가 없는 항목 삭제
	 */
	public void deleteEmptyMsgGrp() {
		// selectMsgGrpList returns every group row, '999999' included, and each code gets its own
		// DELETE statement.
		Cursor c = selectMsgGrpList();
		c.moveToFirst();
		while(!c.isAfterLast()){//메시지 그룹
			
			String MSG_GRP_CD = getStringFromCursor(c, "MSG_GRP_CD");
			// The subquery counts only DEL_YN='N' rows with this code. A group whose messages are
			// only soft-deleted is therefore removed. On an empty cursor
			// isAfterLast is already true, so the loop does not run.
			String cond = "(SELECT COUNT(0) FROM TBL_MSG WHERE MSG_GRP_CD = ? AND DEL_YN = 'N') <= 0 ";
			cond += " AND MSG_GRP_CD = ?"; 
			ArrayList<String> args = new ArrayList<String>();
			args.add(MSG_GRP_CD);
			args.add(MSG_GRP_CD);
			
			String query = "DELETE FROM TBL_MSG_GRP WHERE "+ cond;
			statementSQL(query, args); 
			c.moveToNext();
		}
		
		if(!c.isClosed())c.close();
	}

	/**
	 * 만료 메시지 삭제
	 */
	public long deleteExpireMsg() {
				 
		// Both sides of the comparison drop their last two digits by integer division by 100. For
		// example, an EXPIRE_DATE of 20140224000000 becomes 201402240000. EXPIRE_DATE and the
		// string from getNowDate must share the same digit layout for this to order dates.
		// Long.parseLong throws if that string is not numeric. Rows with a null EXPIRE_DATE
		// compare as NULL and are kept. The delete is a hard delete.
		String today = DateUtil.getNowDate();
		long todayLong = Long.parseLong(today) / 100L;
		
		String cond = "CAST(EXPIRE_DATE AS LONG) / 100 < CAST(? AS LONG)";//만료될 날짜 지정
		String [] wheres = {""+todayLong};
		return delete("TBL_MSG", cond , wheres );
	}
	
	/**
	 * 단일 로그 삭제
	 */
	public long deleteLog(String id)
	{
		// This matches on _ID, so one log row is removed.
		String cond = "_ID=?";
		String wheres[] = new String[]{id};
		
		return delete("TBL_LOGS", cond, wheres);
	}
	
	/**
	 * 단일 메시지 그룹 삭제
	 */
	public long deleteMsgGrp(String msgGrpCd)
	{
		String cond = "MSG_GRP_CD=?"; //조건에 만족하는
		String wheres[] = new String[]{msgGrpCd};
		
		long count = 0L;
		// This is a hard delete. It removes the group row and every message with that code,
		// soft-deleted ones included, and the result is the sum of the rows removed from both
		// tables.
		count += delete("TBL_MSG_GRP", cond, wheres);
		count += delete("TBL_MSG", cond, wheres);
		
		return count;
	}
 
	/**
	 * 단일 메시지 삭제 
	 */
	public long deleteMsgId(String id)
	{
		ContentValues values = new ContentValues();
		// This is a soft delete. The row stays in TBL_MSG and is still counted by
		// insertMsgGrp's NEW_MSG_CNT.
		values.put("DEL_YN", "Y"); 
		
		String cond = "MSG_ID=?"; //조건에 만족하는
		String wheres[] = new String[]{id};
				
		return update("TBL_MSG",values, cond, wheres);
	}
	 
	public long deleteUserMsgId(String id)
	{
		// This is a soft delete like deleteMsgId, keyed on USER_MSG_ID, and it marks every row
		// that has that id.
		ContentValues values = new ContentValues();
		values.put("DEL_YN", "Y"); 
		
		String cond = "USER_MSG_ID=?"; //조건에 만족하는
		String wheres[] = new String[]{id};
				
		return update("TBL_MSG",values, cond, wheres);
	}

	/**
	 * 전체 메시지 개수
	 */
	public int getAllMsgsCount() {
		// Returns 0 when the cursor is empty or any exception occurs. A null cursor makes
		// moveToFirst throw, which also ends in the catch returning 0. The three count methods
		// below use the same pattern.
		String query = "SELECT COUNT(0) "; 
		query+= " FROM TBL_MSG WHERE DEL_YN= 'N' AND MSG_GRP_CD!='999999'";
		Cursor c = rawQuery(query, null);
		try{
			if( c.moveToFirst() ){
				return c.getInt(0);
			}
		}catch(Exception e){
			return 0;
		}finally{
			if(c != null && !c.isClosed())c.close();
		}
		return 0;
	}
	
	
	/**
	 * 해당 메시지 차수의 메시지 개수
	 */
	public int getAllMsgsCountByMsgGrpCode(String msgGrpCode) {
		String query = "SELECT COUNT(0) "; 
		query += " FROM TBL_MSG WHERE DEL_YN= 'N' AND MSG_GRP_CD=?";
		// Unlike getAllMsgsCount, this returns the count for group '999999' as well when that code
		// is passed.
		Cursor c = rawQuery(query, new String[]{msgGrpCode});
		try{
			if( c.moveToFirst() ){
				return c.getInt(0);
			}
		}catch(Exception e){
			return 0;
		}finally{
			if(c != null && !c.isClosed())c.close();
		}
		return 0;
	}
	
	/**
	 * 전체 메시지  미읽음 개수 
	 */
	public int getAllOfUnreadMsgCount() {
		String query = "SELECT COUNT(0) "; 
		query += " FROM TBL_MSG WHERE READ_YN='N' AND DEL_YN= 'N' AND MSG_GRP_CD!='999999'";
		Cursor c = rawQuery(query, null);
		try{
			if( c.moveToFirst() ){
				return c.getInt(0);
			}
		}catch(Exception e){
			return 0;
		}finally{
			if(c != null && !c.isClosed())c.close();
		}
		return 0;
	}
	
	/**
	 * 메시지 그룹 코드 얻기 (msgId로 조회)
	 */
	public String getMsgGrpCodeByMsgId(String msgId) {
		String msgGrpCode = "";
		// The WHERE tests a TBL_MSG column, so only groups that have a message with this MSG_ID
		// are returned, soft-deleted messages included. The result is "" when nothing matches and
		// null after an exception.
		final String _query = "SELECT a.MSG_GRP_CD FROM TBL_MSG_GRP as a LEFT JOIN TBL_MSG as b ON a.MSG_GRP_CD = b.MSG_GRP_CD WHERE b.MSG_ID=?";
		Cursor c = rawQuery(_query, new String[]{msgId});
		try {
			if (c.moveToFirst()) {
				msgGrpCode = c.getString(0);
			}
			return msgGrpCode;
		} catch (Exception e) {
			CLog.e(e.toString());
		} finally {
			if (c != null && !c.isClosed())
				c.close();
		}
		return null;
	}
	
	
	/**
	 * 해당 메시지 차수의 메시지  미읽음 개수
	 */
	public int getUnreadMsgCountByMsgGrpCode(String msgGrpCode) {
		String query = "SELECT COUNT(0) ";
		query += " FROM TBL_MSG WHERE READ_YN='N' AND DEL_YN= 'N' AND MSG_GRP_CD=?";
		Cursor c = rawQuery(query, new String[]{msgGrpCode});
		try {
			if (c.moveToFirst()) {
				return c.getInt(0);
			}
		} catch (Exception e) {
			return 0;
		} finally {
			if (c != null && !c.isClosed())
				c.close();
		}
		return 0;
	}

	/**
	 * 데이터 입력
	 */
	public long insertData(ContentValues data)
	{
		return insert("TBL_DATA", null, data);
	}
	/**
	 * TBL_DATA has no unique key, so inserting a key that is already present adds a second row.
	 * selectKeyData reports how many rows a key already has.
	 */
	public long insertDataValue(Data data) { 
		ContentValues values = new ContentValues();
		values.put("KEY", data.key);
		values.put("VALUE", data.value); 
		return insertData(values); 
	}

	/**
	 * 로그 입력
	 */
	public long insertLog(Logs logs)
	{
		// Only the columns for the given flag are filled: API, PARAM and RESULT for "A",
		// PRIVATELOG for "P". Any other flag stores just the date, time and flag.
		ContentValues values = new ContentValues();
		values.put("_DATE",logs.date );
		values.put("_TIME",logs.time);
		values.put("LOG_TYPE_FLAG",logs.logFlag );
		//Api 로그
		if("A".equals(logs.logFlag)){
			values.put("API", logs.api);
			values.put("PARAM",logs.param);
			values.put("RESULT",logs.result);
		}
		//개인 로그
		else if("P".equals(logs.logFlag)){
			values.put("PRIVATELOG",logs.privateLog);
		}
		return insert("TBL_LOGS", null, values);
	}

	/**
	 * 메시지 입력
	 */
	public long insertMsg(ContentValues values)
	{
		return insert("TBL_MSG", null, values);
	}
	public long insertMsg(Msg msg) {
		// DEL_YN and READ_YN are stored exactly as given, with no default; updateMsg, by contrast,
		// writes 'N' for an empty delYn.
		ContentValues values = new ContentValues();
		values.put("USER_MSG_ID", msg.userMsgId);
		values.put("MSG_GRP_NM", msg.msgGrpNm);
		values.put("APP_LINK", msg.appLink);
		values.put("ICON_NAME", msg.iconName);
		values.put("MSG_ID", msg.msgId);
		values.put("PUSH_TITLE", msg.pushTitle);
		values.put("PUSH_MSG", msg.pushMsg);
		values.put("PUSH_IMG", msg.pushImg);
		values.put("MSG_TEXT", msg.msgText);
		values.put("MAP1", msg.map1);
		values.put("MAP2", msg.map2);

		values.put("MAP3",msg.map3);
		values.put("MSG_TYPE", msg.msgType);
		values.put("DEL_YN", msg.delYn);
		values.put("READ_YN", msg.readYn);

		values.put("EXPIRE_DATE",msg.expireDate);

		values.put("REG_DATE", msg.regDate);
		values.put("MSG_GRP_CD", msg.msgGrpCd);

		return insertMsg(values);
	}

	/**
	 * 메시지 그룹 입력
	 */
	public long insertMsgGrp(ContentValues values)
	{
		return insert("TBL_MSG_GRP", null, values);
	}
	public void insertMsgGrp(Msg msg)
	{
		// The arguments follow the placeholder order. msgGrpCd is added twice, once as the
		// MSG_GRP_CD value and once for the COUNT subquery. The count covers the rows already in
		// TBL_MSG, so the group's messages have to be inserted first to be counted. Each call
		// inserts a new row, so calling it twice for one code leaves two group rows.
		ArrayList<String> args = new ArrayList<String>();

		args.add(msg.userMsgId);
		args.add(msg.msgGrpNm);
		args.add(msg.msgText);
		args.add(msg.msgGrpCd);
		args.add(msg.msgId);
		args.add(msg.msgType);

		args.add(msg.regDate);
		args.add(msg.msgGrpCd);

		String query = "INSERT INTO " +
				"TBL_MSG_GRP" +
				"(" +
				"USER_MSG_ID,"+
				"MSG_GRP_NM,"+
				"MSG_TEXT,"+
				"MSG_GRP_CD,"+
				"MSG_ID,"+
				"MSG_TYPE,"+
				"REG_DATE,"+
				"NEW_MSG_CNT" +
				") " +
				" VALUES " +
				"( ?, ?, ?, ?, ?, ?, ?, (SELECT COUNT(0) FROM TBL_MSG WHERE MSG_GRP_CD = ?))";

		statementSQL(query, args);
	}
	
	/**
	 * 중복 메시지 확인 - 확인할 메시지 아이디 
	 */
	public boolean isDuplicateMsg(String msgId)
	{		
		// Returns true when any row has this MSG_ID in group '999999', soft-deleted rows included.
		// The cursor is closed on every path.
		String query = "SELECT *  FROM TBL_MSG"
		+	" WHERE MSG_ID=? AND MSG_GRP_CD='999999'";
		
		Cursor c = rawQuery(query, new String[]{msgId});
		
		if(c == null){
			if(c != null && !c.isClosed())c.close();
			return false;
		}
		
		try{
			 if( c.getCount() >= 1 ){
				 if(!c.isClosed())c.close();
				 return true;
			 }else{
				if(!c.isClosed())c.close();
				 return false;
			 }
		 }catch(Exception e){
			 if(!c.isClosed())c.close();
		 }finally{
			 if(!c.isClosed())c.close();
		 }
		
		return false;
	}

	/**
	 * DB 버전관리 -  onDBCreate
	 */
	@Override
	public void onDBCreate(SQLiteDatabase db)
	{
		CLog.i("onDBCreate");
		
		String query = "";		
		
		// No table has a unique constraint beyond its autoincrement id. USER_MSG_ID and MSG_ID are
		// declared INTEGER, so SQLite stores numeric strings in them as integers, and sorting and
		// range tests on them without a cast are numeric.
		query = "CREATE TABLE TBL_MSG_GRP(" +
		" _id INTEGER PRIMARY KEY AUTOINCREMENT," +
		" USER_MSG_ID INTEGER," +//사용자 메시지 ID
		" MSG_GRP_NM TEXT," +
		" MSG_TEXT TEXT," +//그룹 텍스트
		" MSG_GRP_CD TEXT," +//메시지그룹 코드
		" MSG_ID INTEGER," +
		" MSG_TYPE TEXT," +
		" NEW_MSG_CNT INTEGER DEFAULT 0," +//새로운메시지 개수
		" REG_DATE TEXT" +
		" );";
		
		db.execSQL(query);
		
		query = "CREATE TABLE TBL_MSG(" +
		" _id INTEGER PRIMARY KEY AUTOINCREMENT," +
		" USER_MSG_ID INTEGER," + //사용자 메시지 ID
		" MSG_GRP_NM TEXT," +
		" APP_LINK TEXT," +
		" ICON_NAME TEXT," +
		" MSG_ID INTEGER," +
		" PUSH_TITLE TEXT," +
		" PUSH_MSG TEXT," +
		" PUSH_IMG TEXT," +
		" MSG_TEXT TEXT," + //내부메시지
		" MAP1 TEXT," +
		" MAP2 TEXT," +
		" MAP3 TEXT," +
		" MSG_TYPE TEXT," +
		" READ_YN TEXT," +//Y=읽음 N=읽지않음
		" DEL_YN TEXT," +//Y=삭제
		" EXPIRE_DATE TEXT," +//유효기간
		" REG_DATE TEXT," +
		" MSG_GRP_CD TEXT" +//메시지그룹 코드
		" );";
		
		db.execSQL(query);
		
		query = "CREATE TABLE TBL_LOGS(" +
		"_ID INTEGER PRIMARY KEY AUTOINCREMENT," +
		" _DATE TEXT," + //로그날짜
		" _TIME TEXT," +//로그시간
		" LOG_TYPE_FLAG TEXT," +//로그종류: A=API / P=개인로그
		" API TEXT," +//API 요청명
		" PARAM TEXT," +//서버 요청파라메터
		" RESULT TEXT," + //서버 결과 값
		" PRIVATELOG TEXT" +//개인로그
		" );";
		
		db.execSQL(query);
		
		// TBL_DATA has no primary key, so rows are found and updated only by their KEY value.
		query = "CREATE TABLE TBL_DATA(" +
		" KEY TEXT," +
		" VALUE TEXT" +
		" );";
		
		db.execSQL(query);
	}

	/**
	 * DB 버전관리 - onUpgrade
	 */
	@Override
	public void onDBUpgrade(SQLiteDatabase db, int oldVersion,
			int newVersion)
	{
		// The schema is not changed on upgrade; only the versions are logged.
		CLog.i("onUpgrade:"+"Upgrading database from version " +
                oldVersion+" to "+newVersion);
	}

	@Override
	public void printError(Exception e)
	{
		CLog.e("printError:" + e.getMessage());
		e.printStackTrace();
	}
	
	/**
	 * 로그 갱신 (테스트용)
	 */
	public long testUpdate(String id, String updTm)
	{
		// Returns the number of TBL_LOGS rows whose _ID matches.
		ContentValues values = new ContentValues();
		values.put("_TIME", updTm);
		 
		String cond = "_ID=?";
		String wheres[] = new String[]{id};
		
		return update("TBL_LOGS", values, cond, wheres);
	}

	/**
	 * "24"로 시작하는 로그 시간을 "00"으로 바꿔 갱신 (테스트용)
	 */
	public void testUpdateLogs()
	{
		Cursor c = rawQuery("SELECT *  FROM TBL_LOGS", null);
		CLog.e("" + c.getCount());
		while (c.moveToNext()) {
			Logs log = new Logs(c);
			CLog.e(log.id + " " + log.time);
			// indexOf returning 0 means the time starts with "24". For example, "241530" is
			// rewritten as "001530" and saved through testUpdate.
			if(log.time.indexOf("24") == 0){
				log.time = "00" + log.time.substring(2);
				CLog.e(log.id + " " + log.time);
				CLog.e("" + testUpdate(log.id, log.time));
			}
		}
		c.close();
	}
	
	/**
	 * 로그 삭제 (테스트용)
	 */
	public void testDelectLogs(String id)
	{
		deleteLog(id);
	}
	
	/**
	 * 로그 여러개 입력 (테스트용)
	 */
	public void testInsertLogs(String type, int cnt)
	{ 
		for(int i = 0; i < cnt; i++)
		{
			Logs log = new Logs();
			log.date = "20140204";
			// For i from 0 to 9 this gives "141220" to "141229"; from i = 10 the time grows to
			// seven characters, such as "1412210".
			log.time = "14122"+i;
			log.logFlag = type;
			
			//Api 로그
			if("A".equals(type)){
				log.api = "deviceCert";
				log.param = "{\"asdasdasdasdasd\"}";
				log.result = "{\"asdasd\":\"asdasdasd\"}";
			}
			//개인 로그
			else if("P".equals(type)){
				log.privateLog = "1";
			}
			 
			insertLog(log);
		}
	}
	
	/**
	 * 메시지 여러개 입력(테스트용)
	 */
	public void testInsertMsgGrp(final String msgGrpCode, final int cnt)
	{
		Msg msg = null;
		// cnt must be at least 1. The group row is built from the last Msg, which stays null when
		// the loop does not run.
		for(int i = 0; i < cnt; i++)
		{
			msg = new Msg();
			msg.userMsgId 	= i+"";
			msg.msgGrpNm 	= "테스트";
			msg.pushTitle = "push title";
			msg.pushMsg = "push message"+i;
			msg.msgText 	= "message text";
			msg.msgGrpCd 	= msgGrpCode;
			// msgId concatenates digits, so i = 12 gives "100012", and userMsgId is simply i.
			msg.msgId 		= "1000"+i;
			msg.msgType 	= "A";
			msg.readYn 		= ((int)(Math.random() * 2) > 0) ? "Y" : "N";
			msg.expireDate 		= "20140224000000";
			msg.regDate 		= "20140211215500";
			
			insertMsg(msg);
		} 
		
		MsgGrp grp = new MsgGrp();
		grp.msgGrpNm= msg.msgGrpNm;
		grp.msgText= msg.msgText;
		grp.msgGrpCd= msg.msgGrpCd;
		grp.msgId= msg.msgId;
		grp.msgType= msg.msgType;
		grp.newMsgCnt= "" + cnt;
		grp.regDate= msg.regDate;
		
		
		// The group row is written after the messages, so its NEW_MSG_CNT counts these cnt rows
		// plus any earlier rows with the same code.
		insertMsgGrp(msg);
	}

	/**
	 * 로그 조회 (테스트용)
	 */
	public void testSelectLogs(String type, String date)
	{
		// Each row is printed as its column values, each followed by "|", one row per line.
		Cursor c = selectLog(type, date);
		StringBuilder sbResult = new StringBuilder();
		while (c.moveToNext()) {
			
			StringBuilder sb = new StringBuilder();
			String columnNames[] = c.getColumnNames();
			for(String key : columnNames){
				sb.append( getStringFromCursor(c, key) + "|");
			}
			
			sbResult.append(sb.toString() + "\n");
		}
		
		c.close();
		CLog.d("========  data  ========");
		CLog.d(sbResult.toString());
	}
	
	/**
	 * 테이블 전체 조회(테스트용)
	 */
	public void showAllTable(String... tableNames){
		 
		for(String tableName : tableNames){
			
			CLog.d("-----------------------------------table name:"+tableName+"-----------------------------------");
			Cursor c = null;
			// Null arguments select every column and every row of the table.
			c = query(tableName, null, null, null, null, null, null);
			CLog.d("======== column ========");
			StringBuilder sb = new StringBuilder();
			String columnNames[] = c.getColumnNames();
			for(String key : columnNames){
				sb.append(key+"|");
			}
			CLog.d(sb.toString());
			
			CLog.d("========  data  ========");
			
			while (c.moveToNext()) {
				
				StringBuilder sbData = new StringBuilder();
				String columnNames2[] = c.getColumnNames();
				for(String key : columnNames2){
					sbData.append( getStringFromCursor(c, key) + "|");
				}
				CLog.d(sbData.toString() + "\n");
			}
			c.close();
			
			CLog.d("----------------------------------------------------------------------");
			CLog.d(" ");
		}
	}
	
	public static String getStringFromCursor(Cursor cursor, String column){
		
		// getColumnIndexOrThrow throws IllegalArgumentException when the cursor has no column of
		// that name.
		return cursor.getString(cursor.getColumnIndexOrThrow(column));
	}
	
	/**
	 * Selecting Data
	 */

	/**
	 * 쿼리 수행
	 */
	public Cursor selectQuery(String query)
	{
		// The SQL runs as given, with no bound arguments.
		return rawQuery(query, null);
	}
	
	public Cursor selectAllMsgByReadYN(String readYN)
	{
		StringBuilder q = new StringBuilder();
		
		// REG_DATE is TEXT, so DESC compares it as a string. That gives newest-first only for
		// fixed-width digit stamps such as 20140211215500. Ties fall back to USER_MSG_ID read as a
		// number.
		q.append("SELECT *  FROM ").append("TBL_MSG")
		 .append(" WHERE MSG_GRP_CD!='999999' AND ").append("DEL_YN").append("='").append("N")
		 .append("' AND ").append("READ_YN").append("=?")
		 .append(" ORDER BY REG_DATE DESC, CAST(USER_MSG_ID AS INTEGER) DESC");
		 
		
		return rawQuery(q.toString(), new String[]{readYN});
	}
	
	/**
	 * 해당 메시지 차수정보 가져오기 
	 */
	public Cursor selectAllMsgByReadYNWithMsgGrpCode(String readYN, String msgGrpCode)
	{
		StringBuilder q = new StringBuilder();
		
		q.append("SELECT *  FROM ").append("TBL_MSG")
		 .append(" WHERE MSG_GRP_CD=?").append(" AND ").append("DEL_YN").append("='N")
		 .append("' AND ").append("READ_YN").append("=?")
		 .append(" ORDER BY REG_DATE DESC, CAST(USER_MSG_ID AS INTEGER) DESC");
		 
		// The arguments are bound as group code first, then read flag, which is the order of the
		// placeholders.
		return rawQuery(q.toString(), new String[]{msgGrpCode, readYN});
	}
	
	/**
	 * 모든 메세지 정보 가져오기
	 */
	public Cursor selectAllOfMsg()
	{
		String query = "SELECT *  FROM TBL_MSG"
		+	" WHERE MSG_GRP_CD!='999999' AND DEL_YN='N' ORDER BY REG_DATE DESC, CAST(USER_MSG_ID AS INTEGER) DESC";
		
		return rawQuery(query, null);
	}
	
	/**
	 * 모든 메세지 정보 가져오기- 메시지 차수가 일치하는거만
	 */
	public Cursor selectAllOfMsgByMsgGrpCode(String msgGrpCode)
	{
		String query = "SELECT *  FROM TBL_MSG"
		+	" WHERE MSG_GRP_CD=? AND DEL_YN='N' ORDER BY REG_DATE DESC, CAST(USER_MSG_ID AS INTEGER) DESC";
		
		return rawQuery(query, new String[]{msgGrpCode});
	}
	
	/**
	 * DB 메시지 그룹 전체 정보 가져오기
	 */
	public Cursor selectAllOfMsgGrp()
	{
		// Unlike selectMsgGrpList, this leaves out group '999999'.
		String query = "SELECT *  FROM TBL_MSG_GRP WHERE MSG_GRP_CD!='999999' ORDER BY REG_DATE DESC, CAST(USER_MSG_ID AS INTEGER) DESC";
		
		return rawQuery(query, null);
	}
	
	
	/**
	 * 특정 키값 가져오기
	 */
	public Cursor selectKey(String key)
	{
		
		String query = "SELECT *  FROM TBL_DATA" + 
		 " WHERE KEY=?";
		
		return  rawQuery(query, new String[]{key});
	}
	
	public int selectKeyData(String key)
	{
		// Because KEY is not unique, the count can be above 1. It tells whether updateDataValue
		// would match any row.
		String query = "SELECT COUNT(0) FROM TBL_DATA" + 
					 " WHERE KEY=?";
		
		Cursor c = rawQuery(query, new String[]{key});
		
		try{
			if(c.moveToFirst()){
				return c.getInt(0);
			}
		}catch(Exception e){
			return 0;
		}finally{
			if(c != null && !c.isClosed())c.close();
		}
		return 0;
	}
	
	/**
	 * 가장 최근 유저 메시지 ID 얻기
	 */
	public String selectLastUserMsgId() {
		
		String lastUserMsgId = "";
		// USER_MSG_ID has INTEGER affinity, so the sort is numeric and the id 10 comes before 9.
		String query = "SELECT USER_MSG_ID FROM TBL_MSG"
				+" WHERE DEL_YN='N' AND MSG_GRP_CD!='999999'"
				+" ORDER BY USER_MSG_ID DESC LIMIT 1";
		
		Cursor c = rawQuery(query, null);
		
		
		try{
			if(c.moveToFirst()){
				lastUserMsgId = c.getString(0);
				}
			
			// Returns "-1" when there is no row, when the value is null or empty, or when an
			// exception occurs.
			if(!TextUtils.isEmpty(lastUserMsgId)){
				return lastUserMsgId;
				}else{ return "-1"; }//가장 최근 유저 메시지 ID가 없을 경우 -1리턴
			
		}catch(Exception e){
			return "-1";
		}finally{
			if(c != null && !c.isClosed()) c.close();
		}
	}
	
	/**
	 * 로그 조회 (테스트용)
	 */
	public Cursor selectLog(String type, String date)
	{ 
		String query = "SELECT *  FROM TBL_LOGS" + 
				" WHERE LOG_TYPE_FLAG=? AND _DATE=? ORDER BY _ID ASC ";
		return rawQuery(query, new String[]{type, date});
	}
	
	/**
	 * 최소 MSG_GRP_CD 얻기
	 */
	public int selectMinMsgCode() {
		
		Cursor c = null;
		
		// IFNULL yields -1 when TBL_MSG_GRP is empty. A code that is not numeric casts to 0, and
		// group '999999' is included.
		String query = "SELECT " 
				+ "IFNULL(MIN(CAST(MSG_GRP_CD AS INTEGER)), -1) "
				+ " FROM TBL_MSG_GRP";
		c = rawQuery(query, null);
		c.moveToFirst();
		int minCode = c.getInt(0);
		
		if(!c.isClosed())c.close();
		return minCode;
	}

	/**
	 * 해당 차수에서 유저 메시지 ID 범위 안의 메시지 얻기
	 */
	public Cursor selectMsgByFirstUserMsgIdAndLastUserMsgId(String msgGrpCode, String firstUserMsgId, String lastUserMsgId)
	{
		// Soft-deleted rows are filtered out here. The bounds compare numerically through
		// USER_MSG_ID's INTEGER affinity.
		String query = "SELECT * FROM TBL_MSG WHERE MSG_GRP_CD=? AND DEL_YN='N'"
				+ " AND USER_MSG_ID >= ? AND USER_MSG_ID <= ?"
				+ " ORDER BY REG_DATE DESC, CAST(USER_MSG_ID AS INTEGER) DESC ";
		return rawQuery(query, new String[]{msgGrpCode, firstUserMsgId, lastUserMsgId});
	}
	
	/**
	 * 페이징처리한 특정 메시지 개수 얻기
	 */
	public Cursor selectMsgByReadYNPerPage(String readYN, int onePageNumber, int biginRows)
	{
		// Pages are numbered from 1. For example, page 3 with 20 rows per page gives OFFSET 40,
		// while page 1 gives 0.
		int startOffset = (onePageNumber - 1) * biginRows;
		String query = "SELECT * FROM TBL_MSG"
					+" WHERE DEL_YN='N' AND MSG_GRP_CD!='999999' AND READ_YN=?"
							+" ORDER BY REG_DATE DESC, CAST(USER_MSG_ID AS INTEGER) DESC LIMIT "+biginRows+" OFFSET "+startOffset;
 
		return rawQuery(query, new String[]{readYN});
	}
	
	public Cursor selectMsgByReadYNWithMsgGrpCodePerPage(String readYN,String msgGrpCd,  int onePageNumber, int biginRows)
	{
		int startOffset = (onePageNumber - 1) * biginRows;
		String query = "SELECT * FROM TBL_MSG"
				+" WHERE DEL_YN='N' AND MSG_GRP_CD=? AND READ_YN=?"
						+" ORDER BY REG_DATE DESC, CAST(USER_MSG_ID AS INTEGER) DESC LIMIT "+biginRows+" OFFSET "+startOffset;
		// The arguments are bound as group code first, then read flag, to match the placeholder
		// order.
		return rawQuery(query, new String[]{msgGrpCd, readYN});
	}
	
	/**
	 * MSG_GRP_CD의 메시지 가져오기
	 */
	public MsgGrp selectMsgGrp(String msgGrpCode)
	{
		MsgGrp grp = null;
		String query = "SELECT *  FROM TBL_MSG_GRP WHERE "+
					   "MSG_GRP_CD=?";
		
		Cursor c = rawQuery(query, new String[]{msgGrpCode});
		try{
			if( c.moveToFirst() ){
				// Only the first matching row is read. The result is null when there is no match
				// or an exception occurs.
				grp = new MsgGrp(c);
			}
		}catch(Exception e){
			return null;
		}finally{
			if(c != null && !c.isClosed())c.close();
		}
		return grp;
	}


	/**
	 * OrderBy에 따라 차수 리스트 얻기
	 */
	public Cursor selectMsgGrpList()
	{
		// Every group is returned, '999999' included; deleteEmptyMsgGrp and updateNewMsgCnt walk
		// this list.
		return rawQuery("SELECT *  FROM TBL_MSG_GRP ORDER BY REG_DATE DESC, CAST(USER_MSG_ID AS INTEGER) DESC", null);
	}
	
	/**
	 * MSG_GRP_CD 에 따른 해당하는 메시지 전부 가져오기
	 */
	public Cursor selectMsgList(String msgGrpCode)
	{

		// This runs the same query as selectAllOfMsgByMsgGrpCode.
		String query = "SELECT *  FROM TBL_MSG" + 
		" WHERE MSG_GRP_CD=? AND DEL_YN='N' ORDER BY REG_DATE DESC, CAST(USER_MSG_ID AS INTEGER) DESC";
		
		return rawQuery(query, new String[]{msgGrpCode});
	}

	/**
	 * 전체 메시지 가져오기 & 페이징
	 */
	public Cursor selectMsgList(int onePageNumber, int biginRows)
	{
		int startOffset = (onePageNumber - 1) * biginRows;
		String query = "SELECT * FROM TBL_MSG"
				+" WHERE DEL_YN='N' AND MSG_GRP_CD!='999999'"
				+" ORDER BY REG_DATE DESC, CAST(USER_MSG_ID AS INTEGER) DESC LIMIT "+biginRows+" OFFSET "+startOffset;
		return rawQuery(query, null);
	}
	
	
	/**
	 * MSG_GRP_CD 에 따른 해당하는 메시지 전부 가져오기 & 페이징
	 */
	public Cursor selectMsgList(String msgGrpCode, int onePageNumber, int biginRows)
	{
		// Paging works as in selectMsgByReadYNPerPage: page 2 with 10 rows gives OFFSET 10.
		int startOffset = (onePageNumber - 1) * biginRows;
		
		StringBuilder q = new StringBuilder();
		q.append("SELECT * ")
		 .append(" FROM ").append("TBL_MSG")
		 .append(" WHERE MSG_GRP_CD=?").append(" AND ").append("DEL_YN").append("='N") 
		 .append("' ORDER BY ").append("REG_DATE").append(" DESC, CAST(").append("USER_MSG_ID").append(" AS INTEGER) DESC")
		 .append(" LIMIT ").append(biginRows)
		 .append(" OFFSET ").append(startOffset);
	
		return rawQuery(q.toString(), new String[]{msgGrpCode});
	}
	
	/**
	 * 여러 MSG_GRP_CD 에 따른 해당하는 메시지 가져오기
	 */
	public Cursor selectMsgList(String[] codeArray)
	{
		StringBuffer sbRet = new StringBuffer();
		StringBuffer sbWhere = new StringBuffer();
		
		
		// The array supplies both the placeholder count and the bound values. For example,
		// {"1","2"} gives " AND MSG_GRP_CD IN(?,?)". An empty array adds no group filter, so every
		// message that is not deleted is returned, '999999' included.
		if(codeArray.length > 0)
		{
			sbWhere.append(String.format(" AND %s IN(", "MSG_GRP_CD"));
			for(int i = 0; i < codeArray.length; i++)
			{
				sbWhere.append("?,");
			}
			//마지막 쉼표를 닫는 괄호로 교체
			sbWhere.replace(sbWhere.length() - 1, sbWhere.length(), ")");
		}
		
		sbRet.append("SELECT * FROM ").append("TBL_MSG")
			 .append(String.format(" WHERE %s='%s'", "DEL_YN", "N")) //삭제안된것만 가져오기
			 .append(sbWhere.toString())
			 .append(String.format(" ORDER BY %s DESC, CAST(%s AS INTEGER) DESC", "REG_DATE", "USER_MSG_ID"))
			 ;
		return rawQuery(sbRet.toString(), codeArray);
	}
	
	public Cursor selectMsgList(String[] codeArray, int onePageNumber, int biginRows)
	{
		// The IN list is built as in the unpaged overload, and the limit and offset are formatted
		// into the SQL as integers.
		int offset = (onePageNumber - 1) * biginRows;
		StringBuffer sbRet = new StringBuffer();
		StringBuffer sbWhere = new StringBuffer();
		
		
		if(codeArray.length > 0)
		{
			sbWhere.append(String.format(" AND %s IN(", "MSG_GRP_CD"));
			for(int i = 0; i < codeArray.length; i++)
			{
				sbWhere.append("?,");
			}
			//마지막 쉼표를 닫는 괄호로 교체
			sbWhere.replace(sbWhere.length() - 1, sbWhere.length(), ")");
		}
		
		sbRet.append("SELECT * FROM ").append("TBL_MSG")
			 .append(String.format(" WHERE %s='%s'", "DEL_YN", "N")) //삭제안된것만 가져오기
			 .append(sbWhere.toString())
			 .append(String.format(" ORDER BY %s DESC, CAST(%s AS INTEGER) DESC LIMIT %d OFFSET %d", 
					 "REG_DATE", "USER_MSG_ID", biginRows, offset))
			 ;
		return rawQuery(sbRet.toString(), codeArray);
	}
	
	/**
	 * 서버 아이디 값의 메시지 얻기
	 */
	public Msg selectMsgWhereMsgId(String msgId)
	{
		Msg msg = null;
		
		String query = "SELECT *  FROM TBL_MSG"+
		" WHERE MSG_ID=? AND DEL_YN='N' AND MSG_GRP_CD!='999999'";
		
		// Only the first matching row is read. The result is null when there is no match or an
		// exception occurs; the lookup by USER_MSG_ID below works the same way.
		Cursor c = rawQuery(query, new String[]{msgId});
		
		try{
			if( c.moveToFirst() ){
				msg = new Msg(c);
			}
		}catch(Exception e){
			return null;
		}finally{
			if(c != null && !c.isClosed())c.close();
		}
		return msg;
	}
	
	
	/**
	 * 유저 메시지 아이디 값의 메시지 얻기
	 */
	public Msg selectMsgWhereUserMsgId(String msgId)
	{
		Msg msg = null;
		
		String query = "SELECT *  FROM TBL_MSG"+
		" WHERE USER_MSG_ID=? AND DEL_YN='N' AND MSG_GRP_CD!='999999'";
		
		Cursor c = rawQuery(query, new String[]{msgId});
		
		try{
			if( c.moveToFirst() ){
				msg = new Msg(c);
			}
		}catch(Exception e){
			return null;
		}finally{
			if(c != null && !c.isClosed())c.close();
		}
		return msg;
	}
	

	
	/**
	 * Update Data
	 */
	
	/**
	 * 데이터 값 저장
	 */
	public long updateDataValue(String key, String value)
	{
		// Every row with the key is updated, and the method returns the number of rows changed. A
		// missing key changes nothing and adds no row.
		ContentValues values = new ContentValues();
		values.put("VALUE", value);
		 
		String cond = "KEY=?";
		String wheres[] = new String[]{key};
		
		return update("TBL_DATA", values, cond, wheres);
	}
	
	/**
	 * 메시지 값 저장
	 */
	public long updateMsg(String msgId, ContentValues values)
	{
		// The msgId argument is matched against USER_MSG_ID, not MSG_ID.
		String cond = "USER_MSG_ID=?";
		String wheres[] = new String[]{msgId};
		
		return update("TBL_MSG", values, cond, wheres);
	}
	
	/**
	 * 메시지 내용 교체
	 */
	public long updateMsg(Msg msg){
		// MSG_ID is not written, so it keeps its stored value. An empty delYn is written as 'N',
		// which also clears an earlier soft delete of that row.
		ContentValues values = new ContentValues();
		values.put("USER_MSG_ID", msg.userMsgId);
		values.put("MSG_GRP_NM", msg.msgGrpNm);
		values.put("APP_LINK", msg.appLink);
		values.put("ICON_NAME", msg.iconName);
		
		values.put("PUSH_TITLE", msg.pushTitle);
		values.put("PUSH_MSG", msg.pushMsg);
		values.put("PUSH_IMG", msg.pushImg);
		values.put("MSG_TEXT", msg.msgText);
		
		values.put("MAP1", msg.map1);
		values.put("MAP2", msg.map2);
		values.put("MAP3", msg.map3);
		//빈메세지 그룹 안되게 예외
		if(!TextUtils.isEmpty(msg.msgGrpCd) && !"-1".equals(msg.msgGrpCd)) { 
			values.put("MSG_GRP_CD", msg.msgGrpCd); }
		values.put("MSG_TYPE", msg.msgType);
		values.put("DEL_YN", StringUtil.isEmpty(msg.delYn)? "N":msg.delYn );
		values.put("READ_YN", msg.readYn);
		
		values.put("EXPIRE_DATE", msg.expireDate);
		values.put("REG_DATE", msg.regDate);
		
		return updateMsg(msg.userMsgId, values);
	}

    /**
     * MsgGrp 갱신
     */
    public long updateMsgGrp(String msgGrpCode, ContentValues values)
    {
        String cond = "MSG_GRP_CD=?";
        String wheres[] = new String[]{msgGrpCode};
        return update("TBL_MSG_GRP", values, cond, wheres);
    }

    /**
     * MsgGrp 갱신
     */
    public long updateMsgGrp(MsgGrp grp)
    {
        // MSG_GRP_CD is written with the same code the row is matched on, so the code itself does
        // not change. NEW_MSG_CNT takes the caller's value instead of a recount.
        ContentValues values = new ContentValues();
        values.put("USER_MSG_ID",grp.userMsgId);
        values.put("MSG_GRP_NM",grp.msgGrpNm);
        values.put("MSG_TEXT",grp.msgText);
        values.put("MSG_GRP_CD",grp.msgGrpCd);

        values.put("MSG_ID",grp.msgId);
        values.put("MSG_TYPE",grp.msgType);
        values.put("REG_DATE",grp.regDate);
        values.put("NEW_MSG_CNT",grp.newMsgCnt);

        return updateMsgGrp(grp.msgGrpCd, values);
    }
	

	/**
	 * 새로운 메시지 개수 업데이트
	 */
	public void updateNewMsgCnt()
	{
		Cursor c = selectMsgGrpList();
		
		// An exception is printed and ends the loop early; the cursor is still closed in finally.
		try{
			c.moveToFirst();
			while(!c.isAfterLast()){//메시지 그룹
				
				String msgGrpCd = getStringFromCursor(c, "MSG_GRP_CD");
				// This counts only unread rows that are not soft-deleted. insertMsgGrp counts
				// every row of the group instead.
				String queryUpdate = "UPDATE TBL_MSG_GRP SET " +
						"NEW_MSG_CNT = CAST (( SELECT COUNT(0) "+ 			 
						" FROM TBL_MSG WHERE READ_YN = 'N' AND DEL_YN = 'N' AND MSG_GRP_CD =? ) AS INTEGER)"+
						" WHERE MSG_GRP_CD=?";
				ArrayList<String> args = new ArrayList<String>();
				args.add(msgGrpCd);
				args.add(msgGrpCd);
				statementSQL(queryUpdate, args);
				
				c.moveToNext();
			}
		}catch(Exception e){
			e.printStackTrace();
		}finally{
			if(c != null && !c.isClosed()) c.close();
		}
		
	}

	/**
	 * 해당 차수에서 유저 메시지 ID 범위 안의 메시지를 읽음(Y) 처리
	 */
	public long updateReadMsg(String msgGrpCode, String firstUserMsgId, String lastUserMsgId) {
		
		ContentValues cv = new ContentValues();
		cv.put("READ_YN", "Y");
		
		// The range is inclusive and is compared numerically through USER_MSG_ID's INTEGER
		// affinity, so the bounds "5" and "8" mark ids 5 through 8. Unlike
		// selectMsgByFirstUserMsgIdAndLastUserMsgId, soft-deleted rows are marked too.
		String cond = "MSG_GRP_CD=? AND USER_MSG_ID>=? AND USER_MSG_ID<=?";
		String wheres[] = new String[]{msgGrpCode, firstUserMsgId, lastUserMsgId};
		
		return update("TBL_MSG", cv, cond, wheres);
	}

	/**
	 * 읽음 표시 처리 - 서버 아이디
	 */
	public long updateReadMsgWhereMsgId(String msgId)
	{
		ContentValues values = new ContentValues();
		values.put("READ_YN", "Y");
		
		// Every row with this MSG_ID is marked read, in any group.
		String cond = "MSG_ID=?";
		String wheres[] = new String[]{msgId};
		
		return update("TBL_MSG", values, cond, wheres);
	}
	
	/**
	 * 읽음 표시 처리 - 유저 아이디
	 */
	public long updateReadMsgWhereUserMsgId(String userMsgId)
	{
		ContentValues values = new ContentValues();
		values.put("READ_YN", "Y");
		String cond = "USER_MSG_ID=?";
		String wheres[] = new String[]{userMsgId};
		return update("TBL_MSG", values, cond, wheres);
	}

    /**
     * 최근 수신 MsgGrp 항목 교체
     */
    public void updateRecentMsgGrp(Msg msg) {
		ArrayList<String> args = new ArrayList<String>();

		// The arguments follow the placeholder order. msgGrpCd is added three times: as the new
		// MSG_GRP_CD value, for the unread-count subquery, and for the WHERE clause. If no group
		// row has this code, nothing is updated and no row is inserted; insertMsgGrp is the method
		// that creates group rows.
		args.add(msg.userMsgId);
		args.add(msg.msgGrpNm);
		args.add(msg.msgText);
		args.add(msg.msgGrpCd);
		args.add(msg.msgId);
		args.add(msg.msgType);
		args.add(msg.regDate);
		args.add(msg.msgGrpCd);
		args.add(msg.msgGrpCd);

		String query = "UPDATE TBL_MSG_GRP SET "+
				"USER_MSG_ID=?, "+
				"MSG_GRP_NM=?, "+
				"MSG_TEXT=?, "+
				"MSG_GRP_CD=?, "+
				"MSG_ID=?, "+
				"MSG_TYPE=?, "+
				"REG_DATE=?, "+
				"NEW_MSG_CNT = CAST (( SELECT COUNT(0)"+ 			 
				" FROM TBL_MSG WHERE READ_YN = 'N' AND DEL_YN = 'N' AND MSG_GRP_CD =? ) AS INTEGER)"+
				" WHERE MSG_GRP_CD=? ";

		statementSQL(query, args);

    }
}
