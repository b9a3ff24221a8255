// Stand-in for com.igaworks.v2.core.AdBrixRm, the attribution SDK (not served). There is no
// attribution back end: no deferred deep link ever arrives, and deep-link events are only counted
// locally. Only the members the app calls.
package com.igaworks.v2.core;

import android.app.Activity;

public final class AdBrixRm {
    public interface DeferredDeeplinkListener {
        void onReceiveDeferredDeeplink(String deeplink);
    }

    private static DeferredDeeplinkListener deferredDeeplinkListener;
    private static int deeplinkEvents;

    private AdBrixRm() {
    }

    public static void setDeferredDeeplinkListener(DeferredDeeplinkListener listener) {
        deferredDeeplinkListener = listener;
    }

    public static void deeplinkEvent(Activity activity) {
        deeplinkEvents++;
    }
}
