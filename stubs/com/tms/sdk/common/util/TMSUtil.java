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

    /** The broker of private push, as the server gave it at device certification. */
    public static String getMqttServerUrl(Context context) {
        return DataKeyUtil.getDBKey(context, "mqtt_server_url");
    }

    /** The id the server gave this install at device certification. */
    public static String getAppUserId(Context context) {
        return DataKeyUtil.getDBKey(context, "app_user_id");
    }

    /** The private push password, which is also the device's topic. */
    public static String getMqttPassword(Context context) {
        return DataKeyUtil.getDBKey(context, "mqtt_password");
    }

    /** "Y" when the app enables private push, "N" when not, "" before the SDK is built. */
    public static String getPrivateFlag(Context context) {
        return DataKeyUtil.getDBKey(context, "private_flag");
    }

    /** The server's private push flag: "N" turns private push off for this device. */
    public static String getDisableFlag(Context context) {
        return DataKeyUtil.getDBKey(context, "server_private_flag");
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
