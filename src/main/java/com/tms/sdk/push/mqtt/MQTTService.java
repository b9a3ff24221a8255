/*
 * Android service that prepares the device for MQTT push when started: it parses the stored MQTT
 * server URL into a URI, and for the start, force-start and boot actions it wakes the screen with
 * a wake lock that its handler releases 30 seconds later. It then checks that an app user id is
 * stored and, if not, calls stopService with the intent it was started with. The service never
 * binds, and it holds no MQTT connection itself. On destroy it only cancels any pending timeout on
 * the connection kept by MqttBinder.
 */
package com.tms.sdk.push.mqtt;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.IBinder;
import android.os.Message;
import android.os.PowerManager;
import android.text.TextUtils;

import com.tms.sdk.ITMSConsts;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.TMSUtil;

import java.net.URI;
import java.net.URISyntaxException;

/**
 *  Legacy mobile push support code.
 */

@Deprecated
public class MQTTService extends Service implements ITMSConsts
{
    private URI serverUri = null;

    /**
     * Held across onStartCommand calls so a later start can release the lock an earlier start
     * acquired before making a new one.
     */
    private PowerManager.WakeLock wakeLock;
    /**
     * Message code the handler below matches to release the wake lock after the delay.
     */
    private final int releaseMessageId = 34590;
    /**
     * 30 * 1000 = 30000 ms between acquiring the wake lock and the delayed release.
     */
    private final long releaseDelayMillis = 30 * 1000;
    /**
     * Last non-null intent given to onStartCommand; it is the one passed to stopService when no
     * app user id is stored.
     */
    private Intent intent;

    @Override
    public IBinder onBind(Intent intent)
    {
        // Returning null means clients can only start this service, never bind to it.
        return null;
    }

    @Override
    public void onCreate()
    {
        CLog.i("onCreate()");
        super.onCreate();

        try
        {
            String serverUrl = TMSUtil.getMqttServerUrl(getApplicationContext());

            // A malformed URL leaves serverUri null; onStartCommand tries to parse it again.
            this.serverUri = new URI(serverUrl);
        }
        catch (URISyntaxException e)
        {
            CLog.e(e.getMessage());

        }
    }

    @Override
    public void onDestroy()
    {
        super.onDestroy();

        try
        {
            // getInstance throws a RuntimeException if MqttBinder was never created; the empty
            // catch swallows that, so destroy still completes.
            if(MqttBinder.getInstance().getConnection() != null)
            {
                MqttBinder.getInstance().getConnection().cancelTimeout();
            }
        }
        catch (Exception e)
        {

        }
        CLog.i("onDestroy()");
    }

    @Override
    public int onStartCommand(Intent operation, int flags, int startId)
    {
        CLog.i("onStartCommand()");

        try
        {
            // Retries the parse when onCreate failed; a second URISyntaxException goes to the
            // outer catch and the method returns START_NOT_STICKY.
            if (serverUri == null)
                serverUri = new URI(TMSUtil.getMqttServerUrl(getApplicationContext()));

            String serverUrl = TMSUtil.getMqttServerUrl(getApplicationContext());
            CLog.i("(MQTT) serverUrl: " + serverUrl);

            String protocol = this.serverUri.getScheme();
            String host = this.serverUri.getHost();
            int port = this.serverUri.getPort();

            // Without an intent there is no action to read, so nothing else is done.
            if(operation == null)
            {
                return START_NOT_STICKY;
            }

            this.intent = operation;
            String receivedAction = operation.getStringExtra("intentAction");
            CLog.i("receivedAction : " + receivedAction);
            if("MQTT.START".equals(receivedAction)
                    || "MQTT.FORCE_START".equals(receivedAction)
                    || "android.intent.action.BOOT_COMPLETED".equals(receivedAction))
            {
                PowerManager pm = (PowerManager) getSystemService(Context.POWER_SERVICE);
                // Releasing the old lock and removing its pending release message first keeps that
                // stale message from releasing the new lock early.
                if (this.wakeLock != null && this.wakeLock.isHeld())
                {
                    handler.removeMessages(releaseMessageId);
                    this.wakeLock.release();
                }
                this.wakeLock = pm.newWakeLock(PowerManager.SCREEN_DIM_WAKE_LOCK |
                        PowerManager.ACQUIRE_CAUSES_WAKEUP, "myapp:mywakelocktag");

                // The lock is acquired without a timeout, so the delayed message sent next is the
                // only thing that releases it.
                if (pm.isScreenOn() == false)
                {
                    //if screen is on, Not acquiring wakeLock
                    this.wakeLock.acquire();

                    handler.sendEmptyMessageDelayed(releaseMessageId, releaseDelayMillis);
                }
            }

            String appUserId = TMSUtil.getAppUserId(getApplicationContext());
            // This check runs for every non-null intent, whatever its action.
            if (TextUtils.isEmpty(appUserId))
            {
                CLog.w("AppUserId is null, Please DeviceCert first");

                try
                {
                    stopService(intent);
                }
                catch (Exception e)
                {

                }
                return START_NOT_STICKY;
            }


        }
        catch (Exception e)
        {
            CLog.e(e.getMessage());
        }

        // Every path returns START_NOT_STICKY, so the system does not recreate the service after
        // killing it.
        return START_NOT_STICKY;
    }

    /**
     * Created with no Looper argument, so it runs on the thread that builds the service, which is
     * the main thread.
     */
    private Handler handler = new Handler()
    {
        public void handleMessage (Message msg)
        {
            if (msg.what == releaseMessageId )
            {
                // The release runs as a posted Runnable, and removeMessages drops any further
                // queued release messages.
                post(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        if (wakeLock != null)
                        {
                            if (wakeLock.isHeld())
                                wakeLock.release();
                        }
                    }
                });

                removeMessages(releaseMessageId);
            }
        }
    };
}
