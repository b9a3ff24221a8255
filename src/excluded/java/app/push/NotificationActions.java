package app.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.datastore.preferences.protobuf.i1_2;

import app.member.StringIds;

import io.zalvitra.message.ZalvitraFirebaseReceiver;

import q0.l_2;
import q0.o_2;

import util.NotificationRandom;

public final class NotificationActions {
    public static final String TAG = i1_2.a(NotificationActions.class);

    /**
     * Works on a copy so the per-action keys never land in the caller's bundle.
     */
    public static void addNotificationAction(Context context, o_2 builder, Bundle extra, int actionNumber) {
        Bundle newExtra = new Bundle(extra);
        String type = getActionString(actionNumber, extra, "pa_type_tp");
        newExtra.putInt("push_action_index", actionNumber);
        newExtra.putString("push_action_type", type);
        newExtra.putString("push_action_id", getActionString(actionNumber, extra, "pa_id_tp"));
        newExtra.putString("push_action_uri", getActionString(actionNumber, extra, "pa_uri_tp"));
        newExtra.putString("push_action_use_webview", getActionString(actionNumber, extra, "push_action_use_webview_tp"));
        // Only a "pa_none" type adds a button; any other type leaves the builder unchanged.
        if (type.equals("pa_none")) {
            i1_2.L(TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_ACTION_UTILS_ADD_NOTIFICATION_ACTION, type));
            String handlerTag = ZalvitraNotificationHandler.TAG;
            Intent intent = new Intent("io.zalvitra.action.PUSH_ACTION_CLICKED").setClass(context, ZalvitraFirebaseReceiver.class);
            intent.putExtras(newExtra);
            // A random request code keeps each action's PendingIntent separate, so
            // FLAG_UPDATE_CURRENT does not overwrite another button's extras.
            PendingIntent pendingIntent = PendingIntent.getBroadcast(context, NotificationRandom.RANDOM.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT);
            String actionText = getActionString(actionNumber, extra, "pa_txt_tp");
            Bundle bundle2 = new Bundle();
            CharSequence charSequenceFormatText = o_2.b(actionText);
            bundle2.putAll(new Bundle(newExtra));
            l_2 pushNotification = new l_2(null, charSequenceFormatText, pendingIntent, bundle2, null, null, true, 0, true, false, false);
            builder.b.add(pushNotification);
        }
    }

    /**
     * Each "*" in the key becomes the index: "pa_*" with 3 reads "pa_3". A missing value comes
     * back as "", so callers can call equals without a null check.
     */
    public static String getActionString(int i10, Bundle bundle, String str) {
        String string = bundle.getString(str.replace("*", String.valueOf(i10)));
        return string == null ? "" : string;
    }
}
