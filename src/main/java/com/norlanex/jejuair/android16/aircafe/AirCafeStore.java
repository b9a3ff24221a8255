package com.norlanex.jejuair.android16.aircafe;

import android.content.Context;

import com.norlanex.jejuair.android16.data.PreferenceStore;

import org.json.JSONArray;
import org.json.JSONObject;

/** The air cafe (in-flight shop) contents the intro receives, kept with their version. */
public final class AirCafeStore {

    private AirCafeStore() {
    }

    /** Keeps the list when the server sent one (it sends none when the held version is current). */
    public static void setAirCafeInfoList(Context context, JSONArray list) {
        if (list == null) {
            return;
        }
        String version = PreferenceStore.getString("AIRCAFE_VERSION", "0", context);
        for (int i = 0; i < list.length(); i++) {
            JSONObject item = list.optJSONObject(i);
            if (item != null && item.optString("versionNo").compareTo(version) > 0) {
                version = item.optString("versionNo");
            }
        }
        PreferenceStore.putString("AIR_CAFE_INFO_LIST", list.toString(), context);
        PreferenceStore.putString("AIRCAFE_VERSION", version, context);
        PreferenceStore.commit(context);
    }

    public static JSONArray getAirCafeInfoList(Context context) {
        try {
            return new JSONArray(PreferenceStore.getString("AIR_CAFE_INFO_LIST", "[]", context));
        } catch (Exception e) {
            return new JSONArray();
        }
    }
}
