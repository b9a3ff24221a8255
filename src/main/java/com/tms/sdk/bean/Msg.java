/*
 * Describes one message row of the local SQLite table TBL_MSG: its schema, column names, and the
 * type and Y/N constants. An instance is built in one of three ways: with defaults, from a Cursor
 * row of that table, or from a JSON object whose camelCase keys mirror the columns. Every field is
 * a String, even for INTEGER columns, so values read from either source arrive as text. The public
 * fields can be set directly or through the setters, and toString prints all of them.
 */
package com.tms.sdk.bean;

import android.database.Cursor;

import org.json.JSONObject;

/**
 * 메시지 정보
 */
public class Msg
{
	/** DB 테이블 명 */
	public static final String TABLE_NAME = "TBL_MSG";
	/** 쿼리 로우 카운트 */
	public static final int    ROW_COUNT  = 50;

	/** 기본 코드 */
	public static final String CODE_DEFAULT = "00000";
	/** Y 플래그 */
	public static final String FLAG_Y = "Y";
	/** N 플래그 */
	public static final String FLAG_N = "N";
	/** 메시지 타입 텍스트(T) */
	public static final String TYPE_T = "T";
	/** 메시지 타입 링크(L) */
	public static final String TYPE_L = "L";
	/** 메시지 타입(A) */
	public static final String TYPE_A = "A";
	/** 메시지 타입 HTML(H) */
	public static final String TYPE_H = "H";

	// 컬럼명
	public static final String _ID                = "_id";
	/**
	 * The same constants name the columns in CREATE_MSG and are used in the Cursor lookups.
	 * Renaming one changes both, and a table created under the old name then makes
	 * getColumnIndexOrThrow throw IllegalArgumentException.
	 */
	public static final String USER_MSG_ID        = "USER_MSG_ID";
	public static final String MSG_GRP_NM         = "MSG_GRP_NM";
	public static final String APP_LINK           = "APP_LINK";
	public static final String ICON_NAME          = "ICON_NAME";
	public static final String MSG_ID             = "MSG_ID";
	public static final String PUSH_TITLE         = "PUSH_TITLE";
	public static final String PUSH_MSG           = "PUSH_MSG";
	public static final String PUSH_IMG           = "PUSH_IMG";
	public static final String MSG_TEXT           = "MSG_TEXT";
	public static final String MAP1               = "MAP1";
	public static final String MAP2               = "MAP2";
	public static final String MAP3               = "MAP3";
	public static final String MSG_TYPE           = "MSG_TYPE";
	public static final String READ_YN            = "READ_YN";
	public static final String DEL_YN             = "DEL_YN";
	public static final String EXPIRE_DATE        = "EXPIRE_DATE";
	public static final String REG_DATE           = "REG_DATE";
	public static final String MSG_GRP_CD         = "MSG_GRP_CD";

	/** 테이블 생성 쿼리 */
	public static final String CREATE_MSG =
			"CREATE TABLE " + TABLE_NAME + "( "
			+ _ID             + " INTEGER PRIMARY KEY AUTOINCREMENT, "
            + USER_MSG_ID     + " INTEGER, "
			+ MSG_GRP_NM      + " TEXT, "
			+ APP_LINK        + " TEXT, "
			+ ICON_NAME       + " TEXT, "
			+ MSG_ID          + " INTEGER, "
			+ PUSH_TITLE      + " TEXT, "
			+ PUSH_MSG        + " TEXT, "
			+ PUSH_IMG        + " TEXT, "
			+ MSG_TEXT        + " TEXT, "
			+ MAP1            + " TEXT, "
			+ MAP2            + " TEXT, "
			+ MAP3            + " TEXT, "
			+ MSG_TYPE        + " TEXT, "
			+ READ_YN         + " TEXT, "
			+ DEL_YN          + " TEXT, "
			+ EXPIRE_DATE     + " TEXT, "
			+ REG_DATE        + " TEXT, "
			+ MSG_GRP_CD      + " TEXT "
			+ ");";

	/**
	 * "-1" remains on objects built with the no-argument or JSON constructor, because only the
	 * Cursor constructor and setId assign id.
	 */
	public String id         = "-1";
	public String userMsgId  = "";
	public String msgGrpNm   = "";
	public String appLink    = "";
	public String iconName   = "";
	public String msgId      = "";
	public String pushTitle  = "";
	public String pushMsg    = "";
	public String pushImg    = "";
	public String msgText    = "";
	public String map1       = "";
	public String map2       = "";
	public String map3       = "";
	public String msgType    = "";
	public String readYn     = "";
	public String delYn      = "";
	public String expireDate = "";
	public String regDate    = "";

	public String msgGrpCd = "";

	/**
	 * Leaves every field at its default: id "-1" and all others "".
	 */
	public Msg() {}

	/**
	 * The cursor must already be positioned on a row that has all 19 columns. The
	 * IllegalArgumentException for a missing column is not caught. INTEGER columns come back as
	 * text, so a USER_MSG_ID of 12 becomes "12". A SQL NULL gives null, which replaces the ""
	 * default.
	 */
	public Msg(Cursor cursor)
	{
        this.id         = cursor.getString(cursor.getColumnIndexOrThrow(_ID));
        this.userMsgId  = cursor.getString(cursor.getColumnIndexOrThrow(USER_MSG_ID));
        this.msgGrpNm   = cursor.getString(cursor.getColumnIndexOrThrow(MSG_GRP_NM));
        this.appLink    = cursor.getString(cursor.getColumnIndexOrThrow(APP_LINK));
        this.iconName   = cursor.getString(cursor.getColumnIndexOrThrow(ICON_NAME));
        this.msgId      = cursor.getString(cursor.getColumnIndexOrThrow(MSG_ID));
        this.pushTitle  = cursor.getString(cursor.getColumnIndexOrThrow(PUSH_TITLE));
        this.pushMsg    = cursor.getString(cursor.getColumnIndexOrThrow(PUSH_MSG));
        this.pushImg    = cursor.getString(cursor.getColumnIndexOrThrow(PUSH_IMG));
        this.msgText    = cursor.getString(cursor.getColumnIndexOrThrow(MSG_TEXT));
        this.msgType    = cursor.getString(cursor.getColumnIndexOrThrow(MSG_TYPE));
        this.map1       = cursor.getString(cursor.getColumnIndexOrThrow(MAP1));
        this.map2       = cursor.getString(cursor.getColumnIndexOrThrow(MAP2));
        this.map3       = cursor.getString(cursor.getColumnIndexOrThrow(MAP3));
        this.readYn     = cursor.getString(cursor.getColumnIndexOrThrow(READ_YN));
        this.delYn      = cursor.getString(cursor.getColumnIndexOrThrow(DEL_YN));
        this.expireDate = cursor.getString(cursor.getColumnIndexOrThrow(EXPIRE_DATE));
        this.regDate    = cursor.getString(cursor.getColumnIndexOrThrow(REG_DATE));
        this.msgGrpCd   = cursor.getString(cursor.getColumnIndexOrThrow(MSG_GRP_CD));
	}

	/**
	 * Each key is copied only when present, so absent keys keep "". id and delYn are never read
	 * from JSON. getString turns numbers into text, so "msgId": 7 becomes "7". Any exception,
	 * including a null msgJson, stops the copying. Fields already copied keep their values and the
	 * rest keep their defaults.
	 */
	public Msg(JSONObject msgJson)
	{
		try {

			if (msgJson.has("userMsgId")) {
				this.userMsgId = msgJson.getString("userMsgId");
			}
			if (msgJson.has("msgGrpNm")) {
				this.msgGrpNm = msgJson.getString("msgGrpNm");
			}
			if (msgJson.has("appLink")) {
				this.appLink = msgJson.getString("appLink");
			}
			if (msgJson.has("iconName")) {
				this.iconName = msgJson.getString("iconName");
			}
			if (msgJson.has("msgId")) {
				this.msgId = msgJson.getString("msgId");
			}
			if (msgJson.has("pushTitle")) {
				this.pushTitle = msgJson.getString("pushTitle");
			}
			if (msgJson.has("pushMsg")) {
				this.pushMsg = msgJson.getString("pushMsg");
			}
			if (msgJson.has("pushImg")) {
				this.pushImg = msgJson.getString("pushImg");
			}
			if (msgJson.has("msgText")) {
				this.msgText = msgJson.getString("msgText");
			}
			if (msgJson.has("msgType")) {
				this.msgType = msgJson.getString("msgType");
			}
			if (msgJson.has("map1")) {
				this.map1 = msgJson.getString("map1");
			}
			if (msgJson.has("map2")) {
				this.map2 = msgJson.getString("map2");
			}
			if (msgJson.has("map3")) {
				this.map3 = msgJson.getString("map3");
			}
			if (msgJson.has("readYn")) {
				this.readYn = msgJson.getString("readYn");
			}
			if (msgJson.has("expireDate")) {
				this.expireDate = msgJson.getString("expireDate");
			}
			if (msgJson.has("regDate")) {
				this.regDate = msgJson.getString("regDate");
			}
			if (msgJson.has("msgGrpCd")) {
				this.msgGrpCd = msgJson.getString("msgGrpCd");
			}

		} catch(Exception e) { e.printStackTrace(); }
	}

	/**
	 * Setters assign without checks, so null or non-Y/N values are stored as given.
	 */
	public void setId(String id) {
		this.id = id;
	}
	public void setUserMsgId(String userMsgId) {
		this.userMsgId = userMsgId;
	}
	public void setMsgGrpNm(String msgGrpNm) {
		this.msgGrpNm = msgGrpNm;
	}
	public void setAppLink(String appLink) {
		this.appLink = appLink;
	}
	public void setIconName(String iconName) {
		this.iconName = iconName;
	}
	public void setMsgId(String msgId) {
		this.msgId = msgId;
	}
	public void setPushTitle(String pushTitle) {
		this.pushTitle = pushTitle;
	}
	public void setPushMsg(String pushMsg) {
		this.pushMsg = pushMsg;
	}
	public void setPushImg(String pushImg) {
		this.pushImg = pushImg;
	}
	public void setMsgText(String msgText) {
		this.msgText = msgText;
	}
	public void setMap1(String map1) {
		this.map1 = map1;
	}
	public void setMap2(String map2) {
		this.map2 = map2;
	}
	public void setMap3(String map3) {
		this.map3 = map3;
	}
	public void setMsgType(String msgType) {
		this.msgType = msgType;
	}
	public void setReadYn(String readYn) {
		this.readYn = readYn;
	}
	public void setDelYn(String delYn) {
		this.delYn = delYn;
	}
	public void setExpireDate(String expireDate) {
		this.expireDate = expireDate;
	}
	public void setRegDate(String regDate) {
		this.regDate = regDate;
	}
	public void setMsgGrpCd(String msgGrpCd) {
		this.msgGrpCd = msgGrpCd;
	}

	/**
	 * Lists every field, including id and delYn. A null field prints as null.
	 */
	@Override
	public String toString()
	{
		return "Msg{" +
				"id='" + id + '\'' +
				", userMsgId='" + userMsgId + '\'' +
				", msgGrpNm='" + msgGrpNm + '\'' +
				", appLink='" + appLink + '\'' +
				", iconName='" + iconName + '\'' +
				", msgId='" + msgId + '\'' +
				", pushTitle='" + pushTitle + '\'' +
				", pushMsg='" + pushMsg + '\'' +
				", pushImg='" + pushImg + '\'' +
				", msgText='" + msgText + '\'' +
				", map1='" + map1 + '\'' +
				", map2='" + map2 + '\'' +
				", map3='" + map3 + '\'' +
				", msgType='" + msgType + '\'' +
				", readYn='" + readYn + '\'' +
				", delYn='" + delYn + '\'' +
				", expireDate='" + expireDate + '\'' +
				", regDate='" + regDate + '\'' +
				", msgGrpCd='" + msgGrpCd + '\'' +
				'}';
	}

}
