/*
 * Adds one numbered action button to a notification builder, reading per-action payload keys whose
 * names carry the action index. The button's extras copy the whole payload plus push_action_*
 * fields resolved for that index. Tapping the button broadcasts PUSH_ACTION_CLICKED to
 * ZalvitraFirebaseReceiver with those same extras, under its own PendingIntent.
 */
package app.push;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import zalvitra.ZalvitraUtil;

import app.member.StringIds;

import io.zalvitra.message.ZalvitraFirebaseReceiver;

import androidx.core.app.NotificationCompat;

import util.NotificationRandom;

public final class NotificationActions {
    public static final String TAG = ZalvitraUtil.tag(NotificationActions.class);

    public static void addNotificationAction(Context context, NotificationCompat.Builder builder, Bundle extra, int actionNumber) {
        // A copy is filled, so the caller's bundle keeps none of the push_action_* keys added
        // below.
        Bundle newExtra = new Bundle(extra);
        // For actionNumber 2 this reads "pa_type_2"; the other lookups follow the same pattern.
        String type = getActionString(actionNumber, extra, "pa_type_*");
        newExtra.putInt("push_action_index", actionNumber);
        newExtra.putString("push_action_type", type);
        newExtra.putString("push_action_id", getActionString(actionNumber, extra, "pa_id_*"));
        newExtra.putString("push_action_uri", getActionString(actionNumber, extra, "pa_uri_*"));
        newExtra.putString("push_action_use_webview", getActionString(actionNumber, extra, "push_action_use_webview_*"));
        // Every action type adds a button; the receiver handles pa_uri, pa_open and pa_none clicks.
        ZalvitraUtil.logDebug(TAG, context.getString(StringIds.ZALVITRA_NOTIFICATION_ACTION_UTILS_ADD_NOTIFICATION_ACTION, type));
        Intent intent = new Intent("io.zalvitra.action.PUSH_ACTION_CLICKED").setClass(context, ZalvitraFirebaseReceiver.class);
        intent.putExtras(newExtra);
        // A random request code keeps each action's PendingIntent separate, so
        // FLAG_UPDATE_CURRENT does not overwrite another button's extras. Android 12 and later
        // take a PendingIntent only with its mutability named.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, NotificationRandom.RANDOM.nextInt(), intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        String actionText = getActionString(actionNumber, extra, "pa_txt_*");
        Bundle actionExtras = new Bundle();
        // The action's extras get a separate bundle from the one put on the intent, with the same
        // keys.
        actionExtras.putAll(new Bundle(newExtra));
        // No icon is given, and actionText is "" when pa_txt_N is absent.
        NotificationCompat.Action pushNotification = new NotificationCompat.Action.Builder(null, actionText, pendingIntent)
                .addExtras(actionExtras).setAllowGeneratedReplies(true).setSemanticAction(NotificationCompat.Action.SEMANTIC_ACTION_NONE).setShowsUserInterface(true).build();
        builder.addAction(pushNotification);
    }

    public static String getActionString(int index, Bundle bundle, String keyPattern) {
        // Every "*" becomes the index, so index 3 with "pa_uri_*" reads "pa_uri_3"; an absent key
        // yields "" instead of null.
        String value = bundle.getString(keyPattern.replace("*", String.valueOf(index)));
        return value == null ? "" : value;
    }
}
