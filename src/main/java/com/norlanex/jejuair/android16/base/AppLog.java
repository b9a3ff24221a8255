package com.norlanex.jejuair.android16.base;

import android.util.Patterns;

import com.norlanex.jejuair.android16.util.Logger;

/** Trace log of the older member screens, and their e-mail check. */
public final class AppLog {

    private static final String TAG = "AppLog";

    private AppLog() {
    }

    public static void log(String message) {
        Logger.d(TAG, message);
    }

    /** True for a well-formed e-mail address. */
    public static boolean checkEmail(String email) {
        return email != null && Patterns.EMAIL_ADDRESS.matcher(email).matches();
    }
}
