package com.norlanex.jejuair.android16.analytics;

import android.content.Context;

import com.norlanex.jejuair.android16.util.Logger;

/**
 * Screen and event tags of the older screens. The analytics back end is not part of this build:
 * the tags go to the log.
 */
public final class AnalyticsTracker2 {

    private static final String TAG = "AnalyticsTracker2";

    private AnalyticsTracker2() {
    }

    public static void sendScreenTag(Context context, String screenId) {
        Logger.d(TAG, "screen " + screenId);
    }

    public static void sendEventTag(Context context, String screenId, String category, String action, String label) {
        Logger.d(TAG, "event " + screenId + " " + category + "/" + action + "/" + label);
    }

    public static void sendGACampaignTag(Context context, String screenId, Object campaignData) {
        Logger.d(TAG, "campaign " + screenId + " " + campaignData);
    }

    /** The login / logout event (its name carries the member number). */
    public static void LoginAndLogoutEvent(String eventName) {
        Logger.d(TAG, "login event " + eventName);
    }

    /** A new member registered. */
    public static void UserRegister(Context context) {
        Logger.d(TAG, "user registered");
    }
}
