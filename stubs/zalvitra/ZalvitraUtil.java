// Stand-in for the Zalvitra SDK core's utility class (logging, string checks), whose classes are not served.
package zalvitra;

import android.util.Log;

public final class ZalvitraUtil {
    /** 0 logs nothing; 1 errors and warnings; 2 adds info; 3 adds debug. */
    public static int logLevel = 1;

    private ZalvitraUtil() {
    }

    public static String tag(Class<?> type) {
        return "Zalvitra." + type.getSimpleName();
    }

    public static boolean isEmpty(String value) {
        return value == null || value.isEmpty();
    }

    public static boolean isBlank(String value) {
        return value == null || value.trim().isEmpty();
    }

    /** Hidden SDK strings: the stand-in keeps them as they are and decodes nothing. */
    public static String decode(String value) {
        return value;
    }

    public static void logError(String tag, String message) {
        if (logLevel >= 1) Log.e(tag, message);
    }

    public static void logWarning(String tag, String message) {
        if (logLevel >= 1) Log.w(tag, message);
    }

    public static void logInfo(String tag, String message) {
        if (logLevel >= 2) Log.i(tag, message);
    }

    public static void logDebug(String tag, String message) {
        if (logLevel >= 3) Log.d(tag, message);
    }

    public static void logException(String tag, String message, Throwable e) {
        if (logLevel >= 1) Log.e(tag, message, e);
    }
}
