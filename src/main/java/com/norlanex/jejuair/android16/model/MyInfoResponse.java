/*
 * Wraps the member's fields as one JSON object and reads each one on request, so nothing is copied
 * or checked at construction. Every getter goes through get, which returns an empty string for any
 * key the object lacks.
 */
package com.norlanex.jejuair.android16.model;

import org.json.JSONObject;

/**
 * The member's details from the my-info answer ({"code": ..., "data": {...}}): names, birth date,
 * contact and consent, membership figures and the linked SNS accounts, as the info-change screen
 * shows and sends them back.
 */
public class MyInfoResponse {

    private final JSONObject data;

    public MyInfoResponse(JSONObject json) {
        // Uses the inner "data" object when it is present; otherwise the given object itself is
        // read as a flat answer. So {"data":{"sex":"M"}} and {"sex":"M"} both give "M" from
        // getSex, and a null answer gives an empty object whose getters all return empty strings.
        JSONObject inner = json != null ? json.optJSONObject("data") : null;
        data = inner != null ? inner : (json != null ? json : new JSONObject());
    }

    private String get(String key) {
        return data.optString(key);
    }

    /**
     * Keys are read exactly as spelt here, including their case.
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
    public String getChgCnt() { return get("chgCnt"); }
    public String getFfpNo() { return get("ffpNo"); }
    public String getForeYN() { return get("foreYN"); }
    public String getPassport() { return get("passport"); }
    public String getReservCNT() { return get("reservCNT"); }
    public String getSNS_TYPE_NAVER() { return get("SNS_TYPE_NAVER"); }
    public String getSNS_TYPE_KAKAO() { return get("SNS_TYPE_KAKAO"); }
    public String getSNS_TYPE_FACEBOOK() { return get("SNS_TYPE_FACEBOOK"); }
    public String getSNS_TYPE_GOOGLE() { return get("SNS_TYPE_GOOGLE"); }
}
