// Stand-in for the caller launcher SDK's log, which is not served.
package com.pririra.util;

import android.util.Log;

public final class PririraLog {
    private PririraLog() {}

    public static void d(String tag, String message) { Log.d(tag, String.valueOf(message)); }

    public static void i(String tag, String message) { Log.i(tag, String.valueOf(message)); }
}
