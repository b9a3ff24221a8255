package util;

import android.content.Context;
import android.content.Intent;

import java.util.Random;

import zalvitra.ZalvitraUtil;

/**
 * The push SDK's shared random source (request codes of pending intents) and its broadcast helper.
 */
public final class NotificationRandom {
    public static final String TAG = ZalvitraUtil.tag(NotificationRandom.class);
    public static final Random RANDOM = new Random();

    private NotificationRandom() {
    }

    /** Sends the intent as a broadcast; one naming no receiver class is kept to this app's package. */
    public static void broadcastIntent(Context context, Intent intent) {
        if (intent.getComponent() == null) {
            intent.setPackage(context.getPackageName());
        }
        context.sendBroadcast(intent);
    }
}
