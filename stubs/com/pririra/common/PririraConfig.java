// Stand-in for the caller launcher SDK's configuration and log switch, which is not served.
package com.pririra.common;

import android.util.Log;

public final class PririraConfig {
    private static String siteId;
    private static String key;

    private PririraConfig() {}

    public static void init(String siteId, String key) {
        PririraConfig.siteId = siteId;
        PririraConfig.key = key;
    }

    public static String getSiteId() { return siteId; }
    public static String getKey() { return key; }

    public static void d(String tag, String message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void printStackTrace(Throwable t) {
        Log.w("Launcher", t);
    }
}
