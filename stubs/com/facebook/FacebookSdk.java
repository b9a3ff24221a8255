// Stand-in for the Facebook SDK's set-up call and its request-code check (not served). The
// Facebook back end can't be had: the set-up only notes that it ran. Request codes are checked
// against the SDK's default callback range (0xface and the 99 codes after it).
package com.facebook;

import android.content.Context;

public final class FacebookSdk {
    private static final int CALLBACK_REQUEST_CODE_OFFSET = 0xface;
    private static final int MAX_REQUEST_CODE_RANGE = 100;

    private static boolean initialized;

    private FacebookSdk() {
    }

    public static void sdkInitialize(Context context) {
        initialized = true;
    }

    public static boolean isInitialized() {
        return initialized;
    }

    public static boolean isFacebookRequestCode(int requestCode) {
        return requestCode >= CALLBACK_REQUEST_CODE_OFFSET
                && requestCode < CALLBACK_REQUEST_CODE_OFFSET + MAX_REQUEST_CODE_RANGE;
    }
}
