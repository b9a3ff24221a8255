// Stand-in for the caller launcher SDK's notification sender, which is not served. It posts the
// built notification through the Android host; a tap opens the given intent.
package core;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;

public class NotificationSender {
    static final String CHANNEL_ID = "launcher";
    private final Context context;
    private final NotificationBuilder builder;
    private final Intent intent;

    public NotificationSender(Context context, NotificationBuilder builder, Intent intent) {
        this.context = context;
        this.builder = builder;
        this.intent = intent;
    }

    public void send() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (manager == null) return;
        Notification.Builder n;
        if (Build.VERSION.SDK_INT >= 26) {
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, CHANNEL_ID, NotificationManager.IMPORTANCE_DEFAULT));
            n = new Notification.Builder(context, CHANNEL_ID);
        } else {
            n = new Notification.Builder(context);
        }
        n.setSmallIcon(android.R.drawable.sym_call_incoming)
                .setContentTitle(builder.getTitle())
                .setContentText(builder.getMessage())
                .setAutoCancel(true);
        if (intent != null) {
            n.setContentIntent(PendingIntent.getActivity(context, 0, intent,
                    PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE));
        }
        manager.notify(builder.hashCode(), n.build());
    }
}
