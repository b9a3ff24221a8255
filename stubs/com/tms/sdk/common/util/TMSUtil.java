// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.common.util;

import android.content.ComponentName;
import android.content.Context;
import android.content.pm.PackageManager;

import org.json.JSONArray;
import org.json.JSONObject;

/** Settings and helpers of the SDK, read from its preferences. */
public final class TMSUtil {
    private TMSUtil() {
    }

    /** The Firebase sender id set at build. */
    public static String n(Context context) {
        return new Prefs(context).getString("sender_id");
    }

    /** Whether the manifest declares the receiver class. */
    public static boolean h(Context context, Class<?> receiver) {
        try {
            context.getPackageManager().getReceiverInfo(new ComponentName(context, receiver), 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static JSONObject getReadParam(String msgId) {
        JSONObject read = new JSONObject();
        try {
            read.put("msgId", msgId);
            read.put("workday", DateUtil.getNowDate());
        } catch (Exception e) {
            // cannot happen
        }
        return read;
    }

    public static JSONArray getList(Context context, String key) {
        String stored = new Prefs(context).getString(key);
        try {
            return stored.isEmpty() ? new JSONArray() : new JSONArray(stored);
        } catch (Exception e) {
            return new JSONArray();
        }
    }

    public static void appendToList(Context context, String key, JSONObject item) {
        JSONArray list = getList(context, key);
        list.put(item);
        new Prefs(context).putString(key, list.toString());
    }
}
