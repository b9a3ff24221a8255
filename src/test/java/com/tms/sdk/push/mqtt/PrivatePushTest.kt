/*
 * Checks that a message published to the MQTT broker for this device becomes exactly one
 * notification, even when the same message id arrives again. The test certifies the device against
 * a local UmsServer, starts the private-push connection by broadcast and waits for the MqttBinder
 * client to connect. It then publishes with a separate Paho client to the topic that
 * TMSUtil.getMqttPassword gives. isDuplicateMsg on the database tells when each id has been taken
 * in.
 */
package com.tms.sdk.push.mqtt

import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import com.tms.sdk.TMS
import com.tms.sdk.api.request.DeviceCert
import com.tms.sdk.common.util.TMSUtil
import com.tms.sdk.db.TMSDB
import com.tms.sdk.push.resetTmsSingletons
import com.tms.sdk.push.waitFor
import org.eclipse.paho.client.mqttv3.MqttClient
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.UmsServer

/** Needs the MQTT broker on 127.0.0.1:1883 (.ci/run starts Debian's mosquitto). */
@RunWith(RobolectricTestRunner::class)
class PrivatePushTest {
    private lateinit var server: UmsServer

    @Before
    fun setUp() {
        resetTmsSingletons()
        server = UmsServer.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun brokerMessageReachesTheNotificationShadeOnceThoughSentAgain() {
        val context = RuntimeEnvironment.getApplication()
        TMS.Builder().setServerAppKey("app-key").setServerUrl(server.url()).setPrivateEnabled(true).build(context)
        var certified = false
        DeviceCert(context).request { certified = it.isSuccess }
        waitFor { certified }

        context.sendBroadcast(Intent("MQTT.START").setPackage(context.packageName))
        // With no connection or no client yet, the chain gives null rather than true, so the wait
        // goes on.
        waitFor { MqttBinder.getCurrentConnection()?.let { MqttBinder.MqttConnection.getClient(it)?.isConnected } == true }

        val publisher = MqttClient("tcp://127.0.0.1:1883", "test-publisher", MemoryPersistence())
        publisher.connect()
        val topic = TMSUtil.getMqttPassword(context)
        fun payload(id: String, text: String) = """{"i":"$id","notiTitle":"Gate change","notiMsg":"$text","t":"T"}""".toByteArray()
        val db = TMSDB.getInstance(context)
        try {
            // the subscription is made just after the connect; send again until it has arrived
            waitFor {
                publisher.publish(topic, payload("7001", "Your gate is now 5."), 1, false)
                Thread.sleep(200)
                // Each try sends 7001 again with QoS 1, so the single-notification check below
                // also covers copies that arrived while the subscription was forming.
                db.isDuplicateMsg("7001")
            }
            // the same message once more, then the next one
            publisher.publish(topic, payload("7001", "Your gate is now 5."), 1, false)
            publisher.publish(topic, payload("7002", "Your gate is now 7."), 1, false)
            // Waiting for 7002, which was sent after the repeat of 7001, gives that repeat time to
            // arrive before the notifications are counted.
            waitFor { db.isDuplicateMsg("7002") }
        } finally {
            publisher.disconnect()
        }
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // The texts are sorted so the assertion does not depend on the order the manager lists
        // them in. Exactly these two texts means 7001 was shown only once.
        assertEquals(listOf("Your gate is now 5.", "Your gate is now 7."),
            shadowOf(manager).allNotifications.map { shadowOf(it).contentText.toString() }.sorted())
    }
}
