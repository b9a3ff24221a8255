/*
 * Keeps the consent flags and the chosen push types in one private preferences file, shared
 * through a single instance. Each getter reads the file directly, and each setter writes one key
 * asynchronously with apply(). Every flag reads false and the push type reads an empty string
 * until set.
 */
package com.norlanex.jejuair.android16.preference;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The user's consents kept on the device: push (and its marketing part), beacon, location and
 * automatic update, and the push types chosen ("ALL" or a comma list of type numbers).
 */
public final class AgreementPrefs {

    private static final String PREFS_NAME = "old_agreement_prefs";
    private static AgreementPrefs instance;

    private final Context appContext;
    private final SharedPreferences prefs;

    private AgreementPrefs(Context context) {
        appContext = context.getApplicationContext();
        prefs = appContext.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE);
    }

    public static synchronized AgreementPrefs getInstance(Context context) {
        // A new instance is made when none exists or when the caller's application context differs
        // from the kept one, so the kept context matches the caller's application.
        if (instance == null || instance.appContext != context.getApplicationContext()) {
            instance = new AgreementPrefs(context);
        }
        return instance;
    }

    public boolean isReceivePush() {
        return prefs.getBoolean("RECEIVE_PUSH", false);
    }

    public void setReceivePush(Context context, boolean receive) {
        prefs.edit().putBoolean("RECEIVE_PUSH", receive).apply();
    }

    public boolean isReceiveMarketingPush() {
        // Marketing push counts as on only while push is on and at least one push type is stored.
        return isReceivePush() && !getPushType().isEmpty();
    }

    public boolean isReceiveBeacon() {
        return prefs.getBoolean("RECEIVE_BEACON", false);
    }

    public void setReceiveBeacon(Context context, boolean receive) {
        prefs.edit().putBoolean("RECEIVE_BEACON", receive).apply();
    }

    public boolean isLocationAgree() {
        return prefs.getBoolean("LOCATION_AGREE", false);
    }

    public void setLocationAgree(Context context, boolean agree) {
        prefs.edit().putBoolean("LOCATION_AGREE", agree).apply();
    }

    public boolean isUpdateAgree() {
        return prefs.getBoolean("UPDATE_AGREE", false);
    }

    public void setUpdateAgree(Context context, boolean agree) {
        prefs.edit().putBoolean("UPDATE_AGREE", agree).apply();
    }

    public String getPushType() {
        return prefs.getString("PUSH_TYPE", "");
    }

    public void setPushType(Context context, String pushType) {
        // Null is stored as an empty string, which also turns marketing push off.
        prefs.edit().putString("PUSH_TYPE", pushType == null ? "" : pushType).apply();
    }
}
