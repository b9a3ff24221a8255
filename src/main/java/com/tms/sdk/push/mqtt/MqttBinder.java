/*
 * Process-wide holder for a single MQTT connection built on the Paho async client, with the user
 * name, password and timeout counter kept in static fields that MqttConnection reads. Callers
 * first call getOrCreate; getInstance throws until that has happened. MqttBinder.connect then
 * creates the MqttConnection, reuses it by disconnecting and reconnecting, or force-closes and
 * replaces it, and after that updates the stored counter. MqttConnection.connect stores a listener
 * and connects. On success it subscribes to a topic equal to the password and calls onReady. On
 * failure it retries once and then disconnects. Incoming messages are rebroadcast to PushReceiver,
 * and a main-looper handler disconnects the connection when a scheduled timeout fires.
 */
package com.tms.sdk.push.mqtt;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.tms.sdk.common.ssl.SslSocketFactoryUtil;
import com.tms.sdk.common.util.CLog;
import com.tms.sdk.common.util.DataKeyUtil;
import com.tms.sdk.common.util.Prefs;
import com.tms.sdk.common.util.TMSUtil;
import com.tms.sdk.push.PushReceiver;

import java.io.ByteArrayInputStream;

import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttAsyncClient;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;
import org.eclipse.paho.client.mqttv3.logging.MLog;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;

public class MqttBinder
{
    public Context context;

    /**
     * Set lazily by getOrCreate with no synchronization; getInstance throws if it is still null.
     */
    private static MqttBinder instance = null;
    /**
     * Static, so the one connection is shared by every caller in the process and outlives any
     * single receiver call.
     */
    private static MqttConnection connection;
    /**
     * Message code for the timeout handler; it changes on each connect call, so scheduleTimeout
     * and cancelTimeout match one another only while no later connect has changed it.
     */
    private static int counter;
    private Prefs prefs;
    private static String userName;
    /**
     * Read from TMSUtil on every connect; it is the MQTT password and also the topic subscribed to
     * on success.
     */
    private static String password;
    private static String handlerCloseKey = "KEY_HANDLER_CLOSE_ID";

    private MqttBinder(Context context)
    {
        this.context = context;
    }

    public static MqttBinder getInstance()
    {
        if(instance == null)
        {
            CLog.e("MQTTBinder is null");
            // The exception carries no message; the log line above is the only description.
            throw new RuntimeException();
        }

        return instance;
    }

    public static MqttBinder getOrCreate(final Context context)
    {
        if(instance == null)
        {
            // The first context given is kept for the life of the process; later contexts are
            // ignored.
            instance = new MqttBinder(context);
        }

        return instance;
    }

    private String serverUri;

    public static String getUserName()
    {
        return userName;
    }
    public static String getPassword()
    {
        return password;
    }

    public static int getCounter()
    {
        return counter;
    }

    public static MqttConnection getCurrentConnection()
    {
        return connection;
    }

    public void connect(String userName, String protocol, String hostname, int port, int keepAliveInterval)
    {
        MqttBinder.userName = userName;
        this.serverUri = protocol + "://" + hostname + ":" + port;
        // Set before any options are built, because buildConnectOptions and sameServerConfig read
        // these static values.
        password = TMSUtil.getMqttPassword(context);

        prefs = new Prefs(context);

        //현재 Instance가 없거나, 서버 Config가 변경되면, 지속적으로 connection은 생성되어야 한다.
        if(connection == null)
        {
            connection = new MqttConnection(context, protocol, serverUri, keepAliveInterval);

            //client 생성
            MqttConnection.prepare(connection);
            // prepare must come before createClient so that connectClient sees options already
            // built when the client exists.
            MqttConnection.createClient(connection, serverUri);
        }
        else
        {
            String previousProtocol = connection.protocol;

            // A connection with no protocol is disconnected and dropped, and the method returns
            // before the counter update; getConnection then returns null until the next connect
            // call builds a new one.
            if(previousProtocol == null)
            {
                CLog.w("The protocol already created is empty.");

                MqttConnection.disconnect(connection);
                connection = null;
                return;
            }

            // With the same protocol, server URI, user name and password the existing
            // MqttConnection is kept, so its keep-alive and options stay as first built.
            if (previousProtocol.equals(protocol) == true && sameServerConfig(connection, serverUri))
            {
                // protocol이 같으면 disconnect 후 다시 connect한다.
                MqttConnection.disconnectAfterRun(connection);
            }
            else
            {
                // A new protocol or server configuration needs new options (ssl adds a socket
                // factory), so the old client is closed and replaced.
                MqttConnection.forceClose(connection);
                // The replacement starts with no listener and a retry count of 0; the old listener
                // is not carried over.
                connection = new MqttConnection(context, protocol, serverUri, keepAliveInterval);

                //client 생성
                MqttConnection.prepare(connection);
                MqttConnection.createClient(connection, serverUri);
            }
        }

        // With no stored value the default 1000 gives 1001; a stored 5000 gives 5001, and once the
        // value passes 1000000 it falls back to 1000.
        counter = prefs.getInt(handlerCloseKey, 1000) + 1;
        if(counter > 1000000)
        {
            counter = 1000;
        }
        // Persisting the counter lets the values keep increasing across process restarts.
        prefs.putInt(handlerCloseKey, counter);
    }

    public MqttConnection getConnection()
    {
        return connection;
    }

    /**
     * Returns true only when the server URI matches the connection's and the current static user
     * name and password equal those in its options; any null, including options built without a
     * user name after an ssl failure, gives false and forces a replacement.
     */
    private static boolean sameServerConfig(MqttConnection c, String serverUri)
    {
        MqttConnectOptions o = c.connectOptions;
        return serverUri.equals(c.serverUri) && o != null && userName != null && userName.equals(o.getUserName())
                && password != null && o.getPassword() != null && password.equals(new String(o.getPassword()));
    }

    public interface ConnectionListener
    {
        public void onFinish();

        public void onReady(MqttConnection connection);
    }

    /**
     * Wraps one MqttAsyncClient together with its connect options, result listener and retry
     * count; the static helpers let MqttBinder and the anonymous callbacks reach its private
     * members.
     */
    public static class MqttConnection
    {
        public String protocol;
        private String serverUri;
        private Context context;
        private MqttConnectOptions connectOptions;
        private int keepAliveInterval;
        private ConnectionListener listener;
        /**
         * Counts retries after a failed connect; it is only ever 0 or 1.
         */
        public int retryCount;
        private MqttAsyncClient client;

        private MqttConnection(Context context, String protocol, String serverUri, int keepAliveInterval)
        {
            this.context = context;
            this.protocol = protocol;
            this.serverUri = serverUri;
            this.keepAliveInterval = keepAliveInterval;
        }

        /**
         * connect 결과 콜백
         */
        private IMqttActionListener actionListener = new IMqttActionListener() {
            // Sleeps 2 seconds on the callback thread, then retries once: retryCount 0 becomes 1
            // and connectClient runs again, while a second failure resets it to 0 and calls
            // disconnect, which acts only if the client reports it is connected.
            @Override
            public void onFailure(IMqttToken arg0, Throwable exception) {
                StringBuilder sb = new StringBuilder();
                sb.append("[[ onFailure ]] currentUri:");
                if (exception != null) {
                    sb.append(MqttBinder.MqttConnection.this.client.getCurrentServerURI()).append(" ")
                            .append(MLog.getMessageByResponseCode(exception.toString()));
                } else {
                    sb.append(MqttBinder.MqttConnection.this.client.getCurrentServerURI());
                }
                CLog.w(sb.toString());
                try
                {
                    Thread.sleep(2000L);
                }
                catch (Exception e)
                {
                }
                CLog.d("[[ onFailure ]] currentCnt(" + retryCount + ")");

                // 1번 retry
                if (1 > retryCount)
                {
                    retryCount += 1;
                    try
                    {
                        connectClient(MqttBinder.MqttConnection.this);
                    }
                    catch (Exception e)
                    {
                        CLog.w("[[ onFailure ]] retryConnect: " + e.getMessage());
                    }
                }
                else
                {
                    try
                    {
                        retryCount = 0;
                        disconnect(MqttBinder.MqttConnection.this);
                    }
                    catch (Exception e)
                    {
                        CLog.w(e.getMessage());
                    }
                }
            }

            @Override
            public void onSuccess(IMqttToken arg0) {
                try {
                    retryCount = 0;
                    // The topic name is the password, subscribed at QoS 1; because the session is
                    // clean, this runs again on every successful connect.
                    client.subscribe(MqttBinder.getPassword(), 1);
                    if (listener != null) {
                        // Passes the static current connection, which is a different object from
                        // this one if MqttBinder has replaced it.
                        listener.onReady(MqttBinder.getCurrentConnection());
                    }
                } catch (MqttException e) {
                    CLog.e("[[ onSuccess ]] " + MLog.getMessageByResponseCode(e.toString()));
                }
            }
        };

        /**
         * MQTT 메세지 수신 콜백
         */
        private MqttCallback mqttCallback = new MqttCallback() {
            @Override
            public void messageArrived(String topic, MqttMessage message) {
                if (message == null) {
                    CLog.w("[[ messageArrived ]] message is empty");

                    return;
                }

                if (message.getPayload() == null) {
                    CLog.w("[[ messageArrived ]] message payload is empty");

                    return;
                }

                // The payload is decoded with the platform default charset.
                String msg = new String(message.getPayload());

                // Explicit intent, so only PushReceiver gets the message, under the action and
                // extra keys set here.
                Intent broadIntent = new Intent(getContext(MqttConnection.this), PushReceiver.class);
                broadIntent.setAction("org.mosquitto.android.mqtt.MSGRECVD");
                broadIntent.putExtra("org.mosquitto.android.mqtt.MSG", msg);
                getContext(MqttConnection.this).sendBroadcast(broadIntent);
            }

            @Override
            public void connectionLost(Throwable throwable) {
                // Only logs; nothing here reconnects after a lost connection.
                if (throwable == null) {
                    CLog.w("[[ connectionLost ]]");
                } else {
                    CLog.w("[[ connectionLost ]]" + MLog.getMessageByResponseCode(throwable.toString()));
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken arg0) {
            }
        };

        /**
         * 타임아웃 핸들러
         */
        private Handler timeoutHandler = new Handler(Looper.getMainLooper())
        {
            // Runs on the main looper and acts only on a message whose code equals the current
            // counter, then disconnects this connection.
            public void handleMessage (Message msg)
            {
                if (msg.what == getCounter())
                {
                    removeMessages(getCounter());

                    disconnect(MqttConnection.this);
                }
            }
        };

        public void scheduleTimeout(long timeout)
        {
            // Adds 5000 ms to the requested delay, so 60000 gives a disconnect after 65000 ms.
            timeoutHandler.sendEmptyMessageDelayed(getCounter(), (timeout + 5000));
        }

        public void cancelTimeout()
        {
            timeoutHandler.removeMessages(getCounter());
        }

        /**
         * A null listener keeps the one already stored rather than clearing it.
         */
        public final synchronized void connect(ConnectionListener listener) {
            if (listener != null) {
                this.listener = listener;
            }

            connectClient();
        }

        /**
         * Connect Start
         */
        private final synchronized void connectClient()
        {
            try
            {
                // The client is null after a successful disconnect or force close, so options and
                // client are rebuilt before connecting.
                if(client == null)
                {
                    //최초생성 인 경우
                    buildConnectOptions();
                    createClient(serverUri);
                }

                this.client.setCallback(mqttCallback);
                // The user name is passed as the token's user context; the result arrives in
                // actionListener.
                this.client.connect(connectOptions, MqttBinder.getUserName(), actionListener);
            }
            catch (MqttSecurityException e)
            {
                CLog.e("[[ start ]] " + e.getMessage());
            }
            catch (MqttException e) {
                CLog.e("[[ start ]] " + MLog.getMessageByResponseCode(e.toString()));
            }
        }

        /**
         * client 설정.
         */
        public static MqttAsyncClient setClient(MqttConnection mqttConnection, final MqttAsyncClient asyncClient)
        {
            mqttConnection.client = asyncClient;

            return asyncClient;
        }

        public static void prepare(MqttConnection mqttConnection)
        {
            mqttConnection.buildConnectOptions();
        }

        public static void createClient(MqttConnection mqttConnection, String serverUri)
        {
            mqttConnection.createClient(serverUri);
        }

        public static void disconnect(MqttConnection mqttConnection)
        {
            mqttConnection.disconnect();
        }

        public static void disconnectAfterRun(MqttConnection mqttConnection)
        {
            mqttConnection.disconnectAfterRun();
        }

        public static void forceClose(MqttConnection mqttConnection)
        {
            mqttConnection.forceClose();
        }

        public static MqttAsyncClient getClient(MqttConnection mqttConnection)
        {
            return mqttConnection.client;
        }

        public static ConnectionListener getListener(MqttConnection mqttConnection)
        {
            return mqttConnection.listener;
        }

        public static void connectClient(MqttConnection mqttConnection)
        {
            mqttConnection.connectClient();
        }

        public static Context getContext(MqttConnection mqttConnection)
        {
            return mqttConnection.context;
        }

        /**
         * The user name is the client id, and MemoryPersistence keeps in-flight message state only
         * in memory; if construction throws, the client field keeps its previous value.
         */
        private void createClient(String serverUri)
        {
            try
            {
                //Server URI, client id(userName), MemoryPersistence
                this.client = new MqttAsyncClient(serverUri, getUserName(), new MemoryPersistence());
            }
            catch (MqttException e)
            {
                CLog.e(MLog.getMessageByResponseCode(e.toString()));
            }
        }

        private void buildConnectOptions()
        {
            this.connectOptions = new MqttConnectOptions();

            //ssl 연결일때 SocketFactory 설정
            if ("ssl".equals(this.protocol))
            {
                try
                {
                    String sslSignStr = DataKeyUtil.getDBKey(this.context, "ssl_sign_key");
                    String sslSignPass = DataKeyUtil.getDBKey(this.context, "ssl_sign_pass");

                    this.connectOptions.setSocketFactory(SslSocketFactoryUtil.createSocketFactory(new ByteArrayInputStream(sslSignStr.getBytes()), sslSignPass));
                }
                catch (Exception e)
                {
                    CLog.e("[[ ConnectInfo ]] " + e.getMessage());

                    return;
                }
            }

            // A clean session makes the broker discard earlier subscriptions, which is why
            // onSuccess subscribes every time.
            this.connectOptions.setCleanSession(true);
            this.connectOptions.setKeepAliveInterval(keepAliveInterval);
            this.connectOptions.setUserName(getUserName());
            this.connectOptions.setPassword(getPassword().toCharArray());
            // Pins the protocol to MQTT 3.1 rather than letting the client choose a version.
            this.connectOptions.setMqttVersion(MqttConnectOptions.MQTT_VERSION_3_1);
        }

        /**
         * Disconnect
         */
        private void disconnect()
        {
            // A client that is not connected is left as it is, with no close and no onFinish call.
            if (this.client == null)
            {
                CLog.w("[[ disconnect ]] client is null");

                return;
            }

            boolean isConnect = this.client.isConnected();
            CLog.i("[[ close ]] isConnect: " + isConnect);
            if (isConnect)
            {
                try
                {
                    // Quiesce time 0 disconnects at once; on success the client is closed and
                    // cleared, and the finally block calls the listener's onFinish.
                    this.client.disconnect(0, getUserName(), new IMqttActionListener()
                    {
                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception)
                        {
                            CLog.d("[[ close, onFailure ]] ");
                        }

                        @Override
                        public void onSuccess(IMqttToken asyncActionToken)
                        {
                            CLog.d("[[ close, onSuccess ]] ");
                            try
                            {
                                getClient(MqttConnection.this).close();
                                CLog.i("[[ close, isConnect ]] " + getClient(MqttConnection.this).isConnected());
                            }
                            catch (MqttException e)
                            {
                                CLog.w("Client is not close: " + e.getMessage());
                            }
                            finally {
                                setClient(MqttConnection.this, null);

                                if (getListener(MqttConnection.this) != null)
                                {
                                    getListener(MqttConnection.this).onFinish();
                                }
                            }
                        }
                    });
                }
                catch (MqttException e)
                {
                    CLog.w("[[ close ]] " + MLog.getMessageByResponseCode(e.toString()));
                }
                catch (Exception e)
                {
                }
            }
        }

        /**
         * Force Disconnect 명령
         */
        private void forceClose()
        {
            // Like disconnect, but it never calls the listener's onFinish, and a client that is
            // not connected is closed and dropped at once.
            if (this.client == null)
            {
                CLog.w("[[ forceClose ]] client is null");

                return;
            }

            boolean isConnect = this.client.isConnected();
            CLog.i("[[ close ]] isConnect: " + isConnect);
            if (isConnect)
            {
                try
                {
                    // On success the client is closed and cleared; onFailure only logs, so the
                    // client stays set.
                    this.client.disconnect(0, getUserName(), new IMqttActionListener()
                    {
                        @Override
                        public void onFailure(IMqttToken asyncActionToken, Throwable exception)
                        {
                            CLog.d("[[ close, onFailure ]] ");

                        }

                        @Override
                        public void onSuccess(IMqttToken asyncActionToken)
                        {
                            CLog.d("[[ close, onSuccess ]] ");
                            try
                            {
                                getClient(MqttConnection.this).close();

                                setClient(MqttConnection.this, null);
                            }
                            catch (MqttException e)
                            {
                            }
                            finally {
                                setClient(MqttConnection.this, null);
                            }
                        }
                    });

                }
                catch (MqttException e) {
                    CLog.w("[[ forceClose ]] " + MLog.getMessageByResponseCode(e.toString()));
                }
                catch (Exception e)
                {
                }
            }
            else
            {
                try
                {
                    // A client that is not connected is closed at once; the field is cleared even
                    // if close throws.
                    this.client.close();
                }
                catch (MqttException e)
                {
                    CLog.w("[[ forceClose ]] " + MLog.getMessageByResponseCode(e.toString()));
                }
                setClient(this, null);
            }
        }

        /**
         * Disconnects without closing, then reconnects the same client from onSuccess; a client
         * that is not connected reconnects straight away, and a failed disconnect does not
         * reconnect.
         */
        private void disconnectAfterRun()
        {
            if (this.client == null)
            {
                CLog.w("[[ forceClose ]] client is null");
                return;
            }

            boolean isConnect = this.client.isConnected();
            CLog.i("[[ beforeStopAfterRun ]] isConnect: " + isConnect);
            if (isConnect)
            {
                try
                {
                    this.client.disconnect(0, getUserName(), new IMqttActionListener() {
                        @Override
                        public void onFailure(IMqttToken arg0, Throwable arg1) {
                            CLog.d("[[ beforeStopAfterRun, onFailure ]] " + arg1);
                        }

                        @Override
                        public void onSuccess(IMqttToken arg0) {
                            CLog.d("[[ beforeStopAfterRun, onSuccess ]] ");
                            connectClient();
                        }
                    });
                }
                catch (MqttException e)
                {
                    CLog.w("[[ beforeStopAfterRun ]] " + MLog.getMessageByResponseCode(e.toString()));
                }
                catch (Exception e)
                {
                }
            } else {
                connectClient();
            }
        }
    }

}
