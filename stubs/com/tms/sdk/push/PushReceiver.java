// Stand-in for the TMS push SDK core, whose classes are not served.
package com.tms.sdk.push;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.tms.sdk.bean.Msg;
import com.tms.sdk.bean.PushMsg;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.DateUtil;
import com.tms.sdk.common.util.NotificationBuilder;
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
    /** The action MqttBinder sends a private push with. */
    static final String PRIVATE_ACTION = "org.mosquitto.android.mqtt.MSGRECVD";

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
        Msg msg = toInboxMsg(pushMsg, bundle);
        // a private push (over MQTT) carries no group: it is kept in the group that isDuplicateMsg checks
        if (PRIVATE_ACTION.equals(intent.getAction()) && msg.msgGrpCd.isEmpty()) msg.msgGrpCd = "999999";
        db.insertMsg(msg);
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

    /** The notification is built and styled by the SDK's NotificationBuilder. */
    private static void show(Context context, PushMsg pushMsg, Bundle bundle, int notificationId) {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        NotificationBuilder notificationBuilder = NotificationBuilder.getInstance();
        manager.notify(notificationId, notificationBuilder.buildStyleByFlags(
                context, bundle, false, notificationBuilder.isColorized(pushMsg)).build());
    }
}
