// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.common.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.tms.sdk.ITMSConsts;

/** The SDK's own preference file. */
public final class Prefs {
    private final SharedPreferences prefs;

    public Prefs(Context context) {
        prefs = context.getSharedPreferences(ITMSConsts.PREF_NAME, Context.MODE_PRIVATE);
    }

    public String getString(String key) { return prefs.getString(key, ""); }
    public void putString(String key, String value) { prefs.edit().putString(key, value).apply(); }
    public boolean getBoolean(String key) { return prefs.getBoolean(key, false); }
    public void putBoolean(String key, boolean value) { prefs.edit().putBoolean(key, value).apply(); }
    public int getInt(String key) { return prefs.getInt(key, 0); }
    public int getInt(String key, int defaultValue) { return prefs.getInt(key, defaultValue); }
    public void putInt(String key, int value) { prefs.edit().putInt(key, value).apply(); }
}
