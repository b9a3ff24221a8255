package com.norlanex.jejuair.android16.data;

import android.content.Context;

import com.norlanex.jejuair.android16.BuildConfig;
import com.norlanex.jejuair.android16.api.ApiUrls;

/**
 * The older start's settings: whether this is a test build, the server a launcher link names, and
 * the versions of the content bundles (language texts, air cafe, webtoon, duty-free) the app
 * holds, which the intro request sends so the server answers only what is newer.
 */
public final class AppConfig {

    public static final boolean IS_TEST = BuildConfig.DEBUG;

    private AppConfig() {
    }

    /** The server that a launcher link ("server" of the app's scheme) names; the requests go there. */
    public static void setLauncherUrl(String url) {
        if (url != null && !url.isEmpty()) {
            ApiUrls.setBaseUrl(url);
        }
    }

    public static String getLanguageVersion(Context context) {
        return PreferenceStore.getString("LANGUAGE_VERSION", "1", context);
    }

    public static String getAircafeVersion(Context context) {
        return PreferenceStore.getString("AIRCAFE_VERSION", "0", context);
    }

    public static String getWebtoonVersion(Context context) {
        return PreferenceStore.getString("WEBTOON_VERSION", "0", context);
    }

    public static String getDutyFreeVersion(Context context) {
        return PreferenceStore.getString("DUTYFREE_VERSION", "0", context);
    }
}
