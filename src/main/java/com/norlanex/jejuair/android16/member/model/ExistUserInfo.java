/*
 * Immutable snapshot of an existing account, read from the server's join-check JSON. The
 * constructor copies six string fields once, and the getters only return them.
 */
package com.norlanex.jejuair.android16.member.model;

import org.json.JSONObject;

import java.io.Serializable;

/** The account the join check found for the person (its id, name, join date and SNS link). */
public class ExistUserInfo implements Serializable {

    private final String errorCode;
    private final String userId;
    private final String korName;
    private final String enrollDate;
    private final String withdrawalDate;
    private final String userSNSType;

    /**
     * optString yields an empty string for a missing key, so no field is ever null. Absent values
     * must therefore be tested with isEmpty.
     */
    public ExistUserInfo(JSONObject root) {
        errorCode = root.optString("errorCode");
        userId = root.optString("userId");
        korName = root.optString("korName");
        enrollDate = root.optString("enrollDate");
        withdrawalDate = root.optString("withdrawalDate");
        userSNSType = root.optString("userSNSType");
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getUserId() {
        return userId;
    }

    public String getKorName() {
        return korName;
    }

    public String getEnrollDate() {
        return enrollDate;
    }

    public String getWithdrawalDate() {
        return withdrawalDate;
    }

    public String getUserSNSType() {
        return userSNSType;
    }
}
