// Stand-in for com.belnovex.android.FingerNotification, the finger push SDK's notification builder
// (the SDK core is not served): posts the push (title and URL-encoded message of its bundle) as a
// system notification with the app's icon, colour and tap action. Only the members the app calls.
package com.belnovex.android;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.graphics.Bitmap;
import android.os.Build;
import android.os.Bundle;

import androidx.core.app.NotificationCompat;

import java.net.URLDecoder;

public class FingerNotification {
    private final Context context;
    private int identifier;
    private int icon = android.R.drawable.stat_notify_chat;
    private Bitmap largeIcon;
    private Integer color;
    private String channelId = "default";

    public FingerNotification(Context context) {
        this.context = context;
    }

    public void setNofiticaionIdentifier(int identifier) {
        this.identifier = identifier;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public void setLargeIcon(Bitmap largeIcon) {
        this.largeIcon = largeIcon;
    }

    public void setColor(int color) {
        this.color = color;
    }

    public void createChannel(String channelId, String channelName) {
        this.channelId = channelId;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            manager.createNotificationChannel(new NotificationChannel(channelId, channelName, NotificationManager.IMPORTANCE_DEFAULT));
        }
    }

    public void showNotification(Bundle bundle, PendingIntent pendingIntent) throws Exception {
        String title = bundle.getString("data.title", "");
        String message = bundle.getString("data.message", "");
        message = URLDecoder.decode(message, "UTF-8");
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(icon)
                .setContentTitle(title)
                .setContentText(message)
                .setStyle(new NotificationCompat.BigTextStyle().bigText(message))
                .setAutoCancel(true)
                .setContentIntent(pendingIntent);
        if (largeIcon != null) {
            builder.setLargeIcon(largeIcon);
        }
        if (color != null) {
            builder.setColor(color);
        }
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        manager.notify(identifier, builder.build());
    }
}
