// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.common.util;

import android.util.Log;

public final class CLog {
    public static String tag = "TMS";
    public static boolean debug = false;

    private CLog() {
    }

    public static void d(String msg) { if (debug) Log.d(tag, String.valueOf(msg)); }
    public static void i(String msg) { Log.i(tag, String.valueOf(msg)); }
    public static void w(String msg) { Log.w(tag, String.valueOf(msg)); }
    public static void e(String msg) { Log.e(tag, String.valueOf(msg)); }
}
