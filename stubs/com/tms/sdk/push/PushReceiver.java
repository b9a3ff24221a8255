// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.push;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;

import com.tms.sdk.TMS;
import com.tms.sdk.bean.Msg;
import com.tms.sdk.bean.PushMsg;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.DateUtil;
import com.tms.sdk.common.util.NotificationConfig;
import com.tms.sdk.common.util.StringUtil;
import com.tms.sdk.db.TMSDB;

import org.json.JSONObject;

import java.util.Iterator;

/**
 * Takes a push message (from FCM or private MQTT) as JSON text, keeps it in the TMSDB inbox and
 * shows it as a notification whose tap opens the configured click activity with the message.
 */
public class PushReceiver extends BroadcastReceiver {
    public static final String EXTRA_MSG = "org.mosquitto.android.mqtt.MSG";
    public static final String CHANNEL_ID = "tms_push";

    @Override
    public void onReceive(Context context, Intent intent) {
        String json = intent == null ? null : intent.getStringExtra(EXTRA_MSG);
        if (StringUtil.isEmpty(json)) {
            CLog.w("push message is empty");
            return;
        }
        Bundle bundle = new Bundle();
        try {
            JSONObject data = new JSONObject(json);
            for (Iterator<String> keys = data.keys(); keys.hasNext(); ) {
                String key = keys.next();
                bundle.putString(key, data.optString(key));
            }
        } catch (Exception e) {
            CLog.e("push message is not JSON: " + e.getMessage());
            return;
        }
        PushMsg pushMsg = new PushMsg(bundle);
        if (StringUtil.isEmpty(pushMsg.msgId)) {
            CLog.w("push message has no id");
            return;
        }
        TMSDB db = TMSDB.getInstance(context);
        if (db.isDuplicateMsg(pushMsg.msgId)) {
            CLog.i("duplicate push message " + pushMsg.msgId);
            return;
        }
        db.insertMsg(toInboxMsg(pushMsg, bundle));
        int notificationId = (int) (System.currentTimeMillis() & 0x7fffffff);
        bundle.putInt("notificationId", notificationId);
        show(context, pushMsg, bundle, notificationId);
    }

    static Msg toInboxMsg(PushMsg pushMsg, Bundle bundle) {
        Msg msg = new Msg();
        msg.msgId = pushMsg.msgId;
        msg.userMsgId = value(bundle.getString("u"));
        msg.pushTitle = value(pushMsg.notiTitle);
        msg.pushMsg = value(pushMsg.notiMsg);
        msg.pushImg = value(pushMsg.notiImg);
        msg.msgText = value(pushMsg.message);
        msg.msgType = value(pushMsg.msgType);
        msg.appLink = value(bundle.getString("l"));
        msg.msgGrpCd = value(bundle.getString("g"));
        msg.readYn = Msg.FLAG_N;
        msg.delYn = Msg.FLAG_N;
        msg.regDate = DateUtil.getNowDate();
        msg.expireDate = value(bundle.getString("e"));
        return msg;
    }

    private static String value(String s) {
        return s == null ? "" : s;
    }

    private static void show(Context context, PushMsg pushMsg, Bundle bundle, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationConfig config = TMS.getInstance(context).notificationConfig;
        String channelId = StringUtil.isEmpty(config.channelId) ? CHANNEL_ID : config.channelId;
        if (Build.VERSION.SDK_INT >= 26 && manager.getNotificationChannel(channelId) == null) {
            NotificationChannel channel = new NotificationChannel(channelId, "Push", NotificationManager.IMPORTANCE_HIGH);
            channel.setDescription(config.channelDescription);
            manager.createNotificationChannel(channel);
        }
        Intent click = new Intent(config.moveAction);
        if (config.moveActivity != null) {
            click.setClass(context, config.moveActivity);
        } else {
            click.setPackage(context.getPackageName());
        }
        click.putExtras(bundle);
        click.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        PendingIntent content = PendingIntent.getActivity(context, notificationId, click,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        Notification.Builder builder = Build.VERSION.SDK_INT >= 26
                ? new Notification.Builder(context, channelId) : new Notification.Builder(context);
        builder.setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(pushMsg.notiTitle)
                .setContentText(pushMsg.notiMsg)
                .setAutoCancel(true)
                .setContentIntent(content);
        if (config.color != 0) builder.setColor(config.color);
        manager.notify(notificationId, builder.build());
    }
}
