package com.norlanex.jejuair.android16.beacon;

import android.content.Context;
import android.content.SharedPreferences;

import com.norlanex.jejuair.android16.data.PreferenceStore;
import com.norlanex.jejuair.android16.util.Logger;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The airport beacons the app knows (the list kept under BEACON_LIST, by device address) and when
 * each last acted, which outlives the service.
 */
public final class BeaconStore {

    private static final String ACCESS_PREFS = "old_beacon_access";

    private final Map<String, BeaconInfo> beacons = new LinkedHashMap<>();
    private final SharedPreferences access;

    private BeaconStore(Context context) {
        access = context.getApplicationContext().getSharedPreferences(ACCESS_PREFS, Context.MODE_PRIVATE);
        try {
            JSONArray list = new JSONArray(PreferenceStore.getString("BEACON_LIST", "[]", context));
            for (int i = 0; i < list.length(); i++) {
                JSONObject item = list.optJSONObject(i);
                if (item != null && !item.optString("address").isEmpty()) {
                    BeaconInfo info = new BeaconInfo(item);
                    info.setAccessTime(access.getLong(info.getAddress(), 0));
                    beacons.put(info.getAddress(), info);
                }
            }
        } catch (Exception e) {
            Logger.e("BeaconStore", "Exception", e);
        }
    }

    /** The store as it is kept now (read again on each call, so a new list is seen). */
    public static BeaconStore getInstance(Context context) {
        return new BeaconStore(context);
    }

    public boolean isEmpty() {
        return beacons.isEmpty();
    }

    public Map<String, BeaconInfo> getBeaconInfoList() {
        return beacons;
    }

    public BeaconInfo getBeaconInfo(String address) {
        return beacons.get(address);
    }

    public void setAccessTime(Context context, String address, long time) {
        BeaconInfo info = beacons.get(address);
        if (info != null) {
            info.setAccessTime(time);
        }
        access.edit().putLong(address, time).apply();
    }
}
