package com.norlanex.jejuair.android16.data;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The settings store of the older screens (one shared preferences file). Each put is written at
 * once; commit waits until what was written is on disk.
 */
public final class PreferenceStore {

    public static final String PREFS_NAME = "old_preference_store";

    /** When the app was started (set by the intro). */
    public static long startTime;

    private PreferenceStore() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static String getString(String key, String defValue, Context context) {
        return prefs(context).getString(key, defValue);
    }

    public static void putString(String key, String value, Context context) {
        prefs(context).edit().putString(key, value).apply();
    }

    public static boolean getBoolean(String key, boolean defValue, Context context) {
        return prefs(context).getBoolean(key, defValue);
    }

    public static void putBoolean(String key, boolean value, Context context) {
        prefs(context).edit().putBoolean(key, value).apply();
    }

    public static void remove(String key, Context context) {
        prefs(context).edit().remove(key).apply();
    }

    public static void commit(Context context) {
        prefs(context).edit().commit();
    }
}
