// Stand-in for the Facebook SDK's set-up call (not served). The Facebook back end can't be had:
// the set-up only notes that it ran.
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static boolean initialized;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }
}
