// Stand-in for the hybrid framework's push client helper (m.client upnspush), which is not
// served. A push start carries its message in the extra "PUSH_MESSAGE"; the start by push is
// remembered per app, and the app is started by the framework with the push's extras.
package m.client.upnspush.clientlibrary;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import m.client.android.library.core.common.CommonLibHandler;

public final class PushHelper {
    public static final String PUSH_MESSAGE = "PUSH_MESSAGE";
    private static final String PREFS = "upns_push";

    /** The notification the user touched last. */
    public static int GLOBAL_TOUCHED_NOTI_ID;

    private PushHelper() {
    }

    /** The push message the start carries, or null for a start without one. */
    public static String utilGetPushMessage(Bundle bundle) {
        return bundle == null ? null : bundle.getString(PUSH_MESSAGE);
    }

    public static void setStarOnPush(Context context, boolean startedByPush) {
        context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit().putBoolean("START_ON_PUSH", startedByPush).apply();
    }

    public static boolean isStartOnPush(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE).getBoolean("START_ON_PUSH", false);
    }

    public static void processAppInitByPush(Activity activity, Bundle bundle) {
        CommonLibHandler.getInstance().processAppInit(activity, bundle);
    }
}
