// Stand-in for Firebase Analytics: its events go to Google's back end, which can't be had here, so
// they are written to the log, with the user id and properties they would carry.
package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class FirebaseAnalytics {
    private static final String TAG = "FirebaseAnalytics";
    private static FirebaseAnalytics instance;
    private final Map<String, String> userProperties = new HashMap<>();
    private final String appInstanceId = UUID.randomUUID().toString().replace("-", "");
    private String userId;

    public static final class Param {
        public static final String SOURCE = "source";
        public static final String MEDIUM = "medium";
        public static final String CAMPAIGN = "campaign";
        public static final String CURRENCY = "currency";
        public static final String ITEMS = "items";
        public static final String ITEM_CATEGORY = "item_category";
        public static final String ITEM_ID = "item_id";
        public static final String PRICE = "price";
        public static final String QUANTITY = "quantity";
        public static final String TRANSACTION_ID = "transaction_id";
        public static final String VALUE = "value";
    }

    public static synchronized FirebaseAnalytics getInstance(Context context) {
        if (instance == null) instance = new FirebaseAnalytics();
        return instance;
    }

    /** This app install's id, made here once per process. */
    public Task<String> getAppInstanceId() {
        return Tasks.forResult(appInstanceId);
    }

    public void setUserProperty(String name, String value) {
        userProperties.put(name, value);
    }

    public void setUserId(String id) {
        userId = id;
    }

    public void logEvent(String name, Bundle params) {
        Log.i(TAG, name + " " + params + " user=" + userId + " " + userProperties);
    }
}
