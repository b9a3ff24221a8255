/*
 * Static wrappers that pass a tag, a message and, where given, a throwable straight to the
 * android.util.Log method of the same level; the private constructor keeps the class from being
 * instantiated.
 */
package com.norlanex.jejuair.android16.util;

import android.util.Log;

/** Log output of the older screens, handed on to android.util.Log. */
public final class Logger {

    private Logger() {
    }

    public static void d(String tag, String msg) {
        // String.valueOf logs a null message as the text "null".
        Log.d(tag, String.valueOf(msg));
    }

    public static void d(String tag, String msg, Throwable tr) {
        Log.d(tag, String.valueOf(msg), tr);
    }

    public static void i(String tag, String msg) {
        Log.i(tag, String.valueOf(msg));
    }

    public static void w(String tag, String msg, Throwable tr) {
        Log.w(tag, String.valueOf(msg), tr);
    }

    public static void e(String tag, String msg) {
        Log.e(tag, String.valueOf(msg));
    }

    public static void e(String tag, String msg, Throwable tr) {
        Log.e(tag, String.valueOf(msg), tr);
    }
}
