package com.norlanex.jejuair.android16.common;

import com.norlanex.jejuair.android16.member.login.SnsLoginInfo;

/** What the join and certification steps share while the user goes through them. */
public final class AppSession {

    public static SnsLoginInfo TEMP_SNS_LOGIN_INFO;
    public static String userId;
    public static String ffp_no;
    public static String email;
    public static String phoneNumber;
    public static String hidNationality;
    public static String hidCountry;
    /** State of the SMS code: -1 none, 1 sent, 2 resent, 3 confirmed. */
    public static int sendSmsCode = -1;
    public static boolean authA;
    public static boolean authB;
    public static boolean authC;

    private AppSession() {
    }

    public static void clearData() {
        TEMP_SNS_LOGIN_INFO = null;
        userId = null;
        ffp_no = null;
        email = null;
        phoneNumber = null;
        hidNationality = null;
        hidCountry = null;
        sendSmsCode = -1;
        authA = false;
        authB = false;
        authC = false;
    }
}
