// Stand-in for the caller launcher SDK's log helper, which is not served.
package com.pririra.util;

import android.util.Log;

public final class LogUtil {
    private LogUtil() {}

    public static void printStackTrace(Throwable t) { Log.w("Launcher", t); }
}
