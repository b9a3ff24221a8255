/*
 * Broadcast receiver that starts the MQTT connection for the "MQTT.START" and "MQTT.FORCE_START"
 * actions. It first requires a non-empty action and a non-empty private flag, with neither that
 * flag nor the disable flag equal to "N", and then a stored server URL and app user id. It splits
 * the URL into scheme, host and port and hands them to MqttBinder with a 60-second keep-alive. It
 * then connects with a listener that, once subscribed, schedules the connection's disconnect
 * timeout. Any other action is only logged.
 */
package com.tms.sdk.push.mqtt;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import com.tms.sdk.ITMSConsts;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.TMSUtil;

import java.net.URI;

public class RestartReceiver extends BroadcastReceiver implements ITMSConsts {

    @Override
    public synchronized void onReceive(Context context, Intent intent)
    {
        if (intent == null)
        {
            CLog.w("[ RestartReceiver ] intent is null");
            return;
        }

        String action = intent.getAction();
        if(TextUtils.isEmpty(action) == true)
        {
            CLog.w("[ RestartReceiver ] intent action is empty");
            return;
        }

        // check private is enabled
        String privateVal = TMSUtil.getPrivateFlag(context);
        // An empty or missing private flag stops the receiver before any action is checked.
        if(TextUtils.isEmpty(privateVal))
        {
            //if private is not enabled, return
            CLog.w("[ RestartReceiver ] private is not enabled");
            return;
        }

        // check flags are not "N"
        String disableVal = TMSUtil.getDisableFlag(context);
        // The value "N" in either the disable flag or the private flag also stops it.
        if( "N".equals(disableVal)
                || "N".equals(privateVal))
        {
            //if private is not enabled, return
            CLog.w("[ RestartReceiver ] private is not enabled");
            return;
        }

        Log.d("TAG", "Device build version: " + Build.VERSION.SDK_INT + ", Release version: " + Build.VERSION.RELEASE);
        if ("MQTT.FORCE_START".equals(action) || "MQTT.START".equals(action))
        {
            try
            {
                String url = TMSUtil.getMqttServerUrl(context);

                if (TextUtils.isEmpty(url) == true)
                {
                    CLog.w("url is empty");
                    return;
                }

                String appUserId = TMSUtil.getAppUserId(context);
                if (TextUtils.isEmpty(appUserId) == true)
                {
                    CLog.w("appUserId is null");
                    return;
                }

                // A malformed URL throws URISyntaxException, which the catch below logs.
                URI uri = new URI(url);

                String protocol = uri.getScheme();
                String host = uri.getHost();
                int port = uri.getPort();

                // getOrCreate must run first, because the getInstance call that follows throws
                // when no instance exists; 60 is the keep-alive interval in seconds.
                MqttBinder.getOrCreate(context).connect(appUserId, protocol, host, port, 60);

                MqttBinder.MqttConnection service = MqttBinder.getInstance().getConnection();
                // Null when MqttBinder dropped a connection that had no protocol.
                if (service == null)
                {
                    CLog.w("service is null");

                    return;
                }

                service.connect(new MqttBinder.ConnectionListener()
                {
                    @Override
                    public void onReady(MqttBinder.MqttConnection connection)
                    {
                        // 60000 ms becomes a 65000 ms delay in scheduleTimeout, after which the
                        // connection is disconnected and onFinish is called below.
                        connection.scheduleTimeout(60000L);
                    }

                    @Override
                    public void onFinish()
                    {
                        CLog.d("[ Binder finish ]");
                    }
                });
            }
            catch (Exception e)
            {
                CLog.e("Receiver error(mqtt) " + e.getMessage());
            }

            return;
        }

        CLog.w("[ RestartReceiver ] not support action: " + action);
    }
}
