// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.common.util;

import android.content.Context;

/** Keyed SDK values (tokens, flags, login state), kept in the SDK preferences. */
public final class DataKeyUtil {
    private DataKeyUtil() {
    }

    public static String getDBKey(Context context, String key) {
        return new Prefs(context).getString("db_" + key);
    }

    public static void setDBKey(Context context, String key, String value) {
        new Prefs(context).putString("db_" + key, value == null ? "" : value);
    }
}
