/*
 * Posts a notification that opens a copy of the given intent in a new task when tapped and is
 * dismissed by the tap. The shorter overload posts it with no large icon.
 */
package com.norlanex.jejuair.android16.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.norlanex.jejuair.android16.R;

/** System notifications of the older parts (beacon alerts): a tap opens the given intent. */
public final class NotificationUtils {

    private static final String CHANNEL_ID = "channel_id_01";

    private NotificationUtils() {
    }

    public static void notification(Context context, Intent intent, String title, String content, String ticker, int id) {
        notification(context, intent, title, content, ticker, id, null);
    }

    public static void notification(Context context, Intent intent, String title, String content, String ticker, int id, Bitmap largeIcon) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android 8 on, a notification needs a channel; creating one again with an
            // existing id does not add a second channel, so this can run on every call.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "Alerts", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent open = new Intent(intent);
        open.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The notification id is also the PendingIntent request code, so notifications with
        // different ids keep separate intents, while FLAG_UPDATE_CURRENT gives a repeated id the
        // new intent's extras.
        PendingIntent pendingIntent = PendingIntent.getActivity(context, id, open,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(R.drawable.ic_status_bar)
                .setContentTitle(title)
                .setContentText(content)
                .setTicker(ticker)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        // Posting with an id that is already shown replaces that notification.
        manager.notify(id, builder.build());
    }
}
