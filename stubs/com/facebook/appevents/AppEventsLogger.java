// Stand-in for the Facebook SDK's app events (not served). The analytics back end can't be had:
// activating the app only notes that it ran.
package com.facebook.appevents;

import android.content.Context;

public final class AppEventsLogger {
    private static boolean activated;

    private AppEventsLogger() {
    }

    public static void activateApp(Context context) {
        activated = true;
    }

    public static boolean isActivated() {
        return activated;
    }
}
