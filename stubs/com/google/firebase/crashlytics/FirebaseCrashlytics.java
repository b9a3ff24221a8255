// Stand-in for com.google.firebase.crashlytics.FirebaseCrashlytics (the crash report back end cannot
// be had): log lines and recorded exceptions go to the device log only.
package com.google.firebase.crashlytics;

import android.util.Log;

public final class FirebaseCrashlytics {
    private static final FirebaseCrashlytics INSTANCE = new FirebaseCrashlytics();
    private volatile boolean enabled;

    public static FirebaseCrashlytics getInstance() {
        return INSTANCE;
    }

    public void setCrashlyticsCollectionEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void log(String message) {
        if (enabled) Log.i("Crashlytics", message);
    }

    public void recordException(Throwable throwable) {
        if (enabled) Log.w("Crashlytics", "recorded", throwable);
    }
}
