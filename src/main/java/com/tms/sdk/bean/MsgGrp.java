/*
 * Describes one message-group row of the local SQLite table TBL_MSG_GRP: its schema, column names,
 * and a Cursor constructor. Every field is a String even where the column is INTEGER. newMsgCnt
 * starts at "0", matching the column's DEFAULT 0. Unlike Msg, there is no JSON constructor, so
 * group objects come either from a database row or from the setters applied to an empty instance.
 */
package com.tms.sdk.bean;

import android.database.Cursor;

/**
 * 메시지 그룹 정보
 */
public class MsgGrp
{
    /** DB 테이블 명 */
    public static final String TABLE_NAME = "TBL_MSG_GRP";
    /** 쿼리 로우 카운트 */
    public static final int    ROW_COUNT = 30;

    // 컬럼명
    public static final String _ID            = "_id";
    /**
     * Several names repeat the strings used in Msg, such as USER_MSG_ID and MSG_GRP_CD. Each table
     * defines its own copy, so changing one class does not change the other.
     */
    public static final String USER_MSG_ID    = "USER_MSG_ID";
    public static final String MSG_GRP_NM     = "MSG_GRP_NM";
    public static final String MSG_TEXT       = "MSG_TEXT";
    public static final String MSG_GRP_CD     = "MSG_GRP_CD";
    public static final String MSG_ID         = "MSG_ID";
    public static final String MSG_TYPE       = "MSG_TYPE";
    public static final String NEW_MSG_CNT    = "NEW_MSG_CNT";
    public static final String REG_DATE       = "REG_DATE";

    /** 테이블 생성 쿼리 */
    public static final String CREATE_MSG_GRP =
            "CREATE TABLE " + TABLE_NAME + "( "
                    + _ID            + " INTEGER PRIMARY KEY AUTOINCREMENT, "
                    + USER_MSG_ID    + " INTEGER, "
                    + MSG_GRP_NM     + " TEXT, "
                    + MSG_TEXT       + " TEXT, "
                    + MSG_GRP_CD     + " TEXT, "
                    + MSG_ID         + " INTEGER, "
                    + MSG_TYPE       + " TEXT, "
                    + NEW_MSG_CNT    + " INTEGER DEFAULT 0, "
                    + REG_DATE       + " TEXT "
                    + ");";

    /**
     * "-1" remains until the Cursor constructor or setId assigns the row's _id.
     */
    public String id           = "-1";
    public String userMsgId    = "";
    public String msgGrpNm     = "";
    public String msgText      = "";
    public String msgGrpCd     = "";
    public String msgId        = "";
    public String msgType      = "";
    public String newMsgCnt    = "0";
    public String regDate      = "";

    public MsgGrp() {}

    /**
     * The cursor must be on a valid row with all nine columns, or getColumnIndexOrThrow throws
     * IllegalArgumentException, which is not caught. An INTEGER count of 3 in NEW_MSG_CNT is read
     * as "3", and a SQL NULL in any column gives null.
     */
    public MsgGrp(Cursor cursor)
    {
        this.id         = cursor.getString(cursor.getColumnIndexOrThrow(_ID));
        this.userMsgId  = cursor.getString(cursor.getColumnIndexOrThrow(USER_MSG_ID));
        this.msgGrpNm   = cursor.getString(cursor.getColumnIndexOrThrow(MSG_GRP_NM));
        this.msgText    = cursor.getString(cursor.getColumnIndexOrThrow(MSG_TEXT));
        this.msgGrpCd   = cursor.getString(cursor.getColumnIndexOrThrow(MSG_GRP_CD));
        this.msgId      = cursor.getString(cursor.getColumnIndexOrThrow(MSG_ID));
        this.msgType    = cursor.getString(cursor.getColumnIndexOrThrow(MSG_TYPE));
        this.newMsgCnt  = cursor.getString(cursor.getColumnIndexOrThrow(NEW_MSG_CNT));
        this.regDate    = cursor.getString(cursor.getColumnIndexOrThrow(REG_DATE));
    }

    public void setId(String id) {
        this.id = id;
    }
    public void setUserMsgId(String userMsgId) {
        this.userMsgId = userMsgId;
    }
    public void setMsgGrpNm(String msgGrpNm) {
        this.msgGrpNm = msgGrpNm;
    }
    public void setMsgText(String msgText) {
        this.msgText = msgText;
    }
    public void setMsgGrpCd(String msgGrpCd) {
        this.msgGrpCd = msgGrpCd;
    }
    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }
    public void setMsgType(String msgType) {
        this.msgType = msgType;
    }
    /**
     * Accepts any string. No check ensures the value is numeric, even though the column is
     * INTEGER.
     */
    public void setNewMsgCnt(String newMsgCnt) {
        this.newMsgCnt = newMsgCnt;
    }
    public void setRegDate(String regDate) {
        this.regDate = regDate;
    }

    /**
     * Prints all nine fields, with null values shown as null.
     */
    @Override
    public String toString()
    {
        return "MsgGrp{" +
                "id='" + id + '\'' +
                ", userMsgId='" + userMsgId + '\'' +
                ", msgGrpNm='" + msgGrpNm + '\'' +
                ", msgText='" + msgText + '\'' +
                ", msgGrpCd='" + msgGrpCd + '\'' +
                ", msgId='" + msgId + '\'' +
                ", msgType='" + msgType + '\'' +
                ", newMsgCnt='" + newMsgCnt + '\'' +
                ", regDate='" + regDate + '\'' +
                '}';
    }

}
