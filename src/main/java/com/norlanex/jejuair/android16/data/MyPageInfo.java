/*
 * One shared instance keeps the my-info answer as a raw JSONObject. Each getter reads its key from
 * that object on demand, so every value is whatever the last setMyPageInfo call stored. Nothing is
 * parsed or checked up front. Setting the object and each single read take the instance's lock, so
 * one read sees either the old or the new answer whole. A run of several getters can still
 * straddle a swap.
 */
package com.norlanex.jejuair.android16.data;

import org.json.JSONObject;

/**
 * The my-page figures of the logged-in member as the my-info answer gives them: names, birth date,
 * contact and consent, grade and points, the counts of the page's sections (inquiries, notices,
 * wish list, replies), the next booking and the pictures of the page.
 */
public final class MyPageInfo {

    private static final MyPageInfo INSTANCE = new MyPageInfo();

    /**
     * Starts as an empty object, so getters called before the first answer return empty strings
     * instead of failing.
     */
    private JSONObject data = new JSONObject();

    private MyPageInfo() {
    }

    public static MyPageInfo getInstance() {
        return INSTANCE;
    }

    /** Takes the member's figures from the my-info answer. */
    public synchronized void setMyPageInfo(JSONObject json) {
        // A null answer becomes an empty object, so every getter afterwards returns an empty
        // string rather than throwing.
        data = json != null ? json : new JSONObject();
    }

    private synchronized String get(String key) {
        // optString gives an empty string for a missing key and the text form of a non-string
        // value. For example, a count sent as the number 3 comes back as "3", so counts here are
        // strings that callers must convert themselves.
        return data.optString(key);
    }

    /**
     * Each getter returns the raw string for one key, and the key must match the answer's spelling
     * and case exactly. A mismatched key fails silently with an empty string rather than an error.
     */
    public String getKorFRTNM() { return get("korFRTNM"); }
    public String getKorLSTNM() { return get("korLSTNM"); }
    public String getEngFRTNM() { return get("engFRTNM"); }
    public String getEngLSTNM() { return get("engLSTNM"); }
    public String getSex() { return get("sex"); }
    public String getBathDate() { return get("bathDate"); }
    public String getMobile() { return get("mobile"); }
    public String getEmailId() { return get("emailId"); }
    public String getEmailDomain() { return get("emailDomain"); }
    public String getEmailYN() { return get("emailYN"); }
    public String getSmsYN() { return get("smsYN"); }
    public String getCountry() { return get("country"); }
    public String getNationality() { return get("nationality"); }
    public String getCinoYN() { return get("cinoYN"); }
    public String getNoPin() { return get("noPin"); }
    public String getChkAppPushReceive() { return get("chkAppPushReceive"); }
    public String getBalancePoint() { return get("balancePoint"); }
    public String getMemberGradeText() { return get("memberGradeText"); }
    public String getMyInqCnt() { return get("myInqCnt"); }
    public String getMyNoticeCnt() { return get("myNoticeCnt"); }
    public String getMyLoungeNumber() { return get("myLoungeNumber"); }
    public String getMyJejuJjimCnt() { return get("myJejuJjimCnt"); }
    public String getMyJejuJjimBgImg() { return get("myJejuJjimBgImg"); }
    public String getMyJejuReplCnt() { return get("myJejuReplCnt"); }
    public String getMyJejuReplBgImg() { return get("myJejuReplBgImg"); }
    /**
     * The next-booking values are separate keys, so an answer without them yields five empty
     * strings rather than a null booking.
     */
    public String getMyResPnrNumeric() { return get("myResPnrNumeric"); }
    public String getMyResDepDate() { return get("myResDepDate"); }
    public String getMyResDepStn() { return get("myResDepStn"); }
    public String getMyResArrStn() { return get("myResArrStn"); }
    public String getArrStnImg() { return get("arrStnImg"); }
    public String getMyProfileImg() { return get("myProfileImg"); }
}
