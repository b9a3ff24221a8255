/*
 * Immutable copy of one inquiry, read from server JSON in the constructor. Every field is a
 * string, and a missing key becomes empty text rather than null. The only derived value is the
 * attachment's file name, cut from the end of resvNum.
 */
package com.norlanex.jejuair.android16.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * One 1:1 inquiry of the member as the server sends it: its id, kind, title and text, the reply,
 * its state (1 received, 2 in progress, 3 answered), the phone number, the lost-baggage details
 * and the attached file's address (resvNum).
 */
public class AskItem implements Serializable {

    private final String qnaId;
    private final String qnaKnd;
    private final String kndOutNm;
    private final String kndInNm;
    private final String title;
    private final String content;
    private final String contentRe;
    private final String regDt;
    private final String reRegDt;
    /**
     * Held as text ("1", "2" or "3"), not as a number.
     */
    private final String procStat;
    private final String resvNum;
    /**
     * The phone number arrives in three separate parts, hp1 to hp3.
     */
    private final String hp1;
    private final String hp2;
    private final String hp3;
    private final String keepLoc;
    private final String lostBagNum;

    public AskItem(JSONObject json) {
        qnaId = json.optString("qnaId");
        qnaKnd = json.optString("qnaKnd");
        kndOutNm = json.optString("kndOutNm");
        kndInNm = json.optString("kndInNm");
        title = json.optString("title");
        content = json.optString("content");
        contentRe = json.optString("contentRe");
        regDt = json.optString("regDt");
        reRegDt = json.optString("reRegDt");
        procStat = json.optString("procStat");
        resvNum = json.optString("resvNum");
        hp1 = json.optString("hp1");
        hp2 = json.optString("hp2");
        hp3 = json.optString("hp3");
        keepLoc = json.optString("keepLoc");
        lostBagNum = json.optString("lostBagNum");
    }

    public String getQnaId() { return qnaId; }
    public String getQnaKnd() { return qnaKnd; }
    public String getKndOutNm() { return kndOutNm; }
    public String getKndInNm() { return kndInNm; }
    public String getTitle() { return title; }
    public String getContent() { return content; }
    public String getContentRe() { return contentRe; }
    public String getRegDt() { return regDt; }
    public String getReRegDt() { return reRegDt; }
    public String getProcStat() { return procStat; }
    public String getResvNum() { return resvNum; }
    public String getHp1() { return hp1; }
    public String getHp2() { return hp2; }
    public String getHp3() { return hp3; }
    public String getKeepLoc() { return keepLoc; }
    public String getLostBagNum() { return lostBagNum; }

    /** The attached file's name: the last part of its address. */
    public String getSubStringResvNum() {
        // Keeps the text after the last '/': "/upload/qna/a.jpg" gives "a.jpg". Without a slash,
        // lastIndexOf returns -1, so the whole string is returned. A trailing slash gives an empty
        // name.
        return resvNum.substring(resvNum.lastIndexOf('/') + 1);
    }
}
