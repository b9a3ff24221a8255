/*
 * Holds a certification result read field by field from a JSON object. Strings default to empty
 * and birth parts to 0 until the JSON constructor fills them. The i-PIN flag is never read from
 * the JSON; it stays false until a caller sets it through setIPin. Being Serializable, the whole
 * object can travel as one serialized value.
 */
package com.norlanex.jejuair.android16.model;

import org.json.JSONObject;

import java.io.Serializable;

/**
 * The outcome of a mobile / i-PIN certification as the certification page hands it back
 * (getAuthInfo): whether it passed, the certified person and the identity keys.
 */
public class MobileCertificationResult implements Serializable {

    private String userAuthResult = "";
    private String niceNm = "";
    private String nm1 = "";
    private String nm2 = "";
    private int birthYear;
    private int birthMon;
    private int birthDay;
    private String sex = "";
    private String mobileNo = "";
    private String coInfo = "";
    private String dupeInfo = "";
    /**
     * Not part of the JSON answer; only setIPin changes it.
     */
    private boolean iPin;

    public MobileCertificationResult() {
    }

    /**
     * The object must not be null. A missing key gives an empty string or 0, and optInt also turns
     * a numeric string such as "07" into 7.
     */
    public MobileCertificationResult(JSONObject json) {
        userAuthResult = json.optString("userAuthResult");
        niceNm = json.optString("niceNm");
        nm1 = json.optString("nm1");
        nm2 = json.optString("nm2");
        birthYear = json.optInt("birthYear");
        birthMon = json.optInt("birthMon");
        birthDay = json.optInt("birthDay");
        sex = json.optString("sex");
        mobileNo = json.optString("mobileNo");
        coInfo = json.optString("coInfo");
        dupeInfo = json.optString("dupeInfo");
    }

    public String getUserAuthResult() {
        return userAuthResult;
    }

    public String getNiceNm() {
        return niceNm;
    }

    /** The certified surname. */
    public String getNm1() {
        return nm1;
    }

    /** The certified given name. */
    public String getNm2() {
        return nm2;
    }

    public int getBirthYear() {
        return birthYear;
    }

    public int getBirthMon() {
        return birthMon;
    }

    public int getBirthDay() {
        return birthDay;
    }

    public String getSex() {
        return sex;
    }

    public String getMobileNo() {
        return mobileNo;
    }

    public String getCoInfo() {
        return coInfo;
    }

    public String getDupeInfo() {
        return dupeInfo;
    }

    public boolean isIPin() {
        return iPin;
    }

    public void setIPin(boolean iPin) {
        this.iPin = iPin;
    }
}
