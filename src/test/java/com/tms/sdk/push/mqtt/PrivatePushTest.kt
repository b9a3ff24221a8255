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
    fun brokerMessageReachesTheInboxAndTheNotificationShade() {
        val context = RuntimeEnvironment.getApplication()
        TMS.Builder().setServerAppKey("app-key").setServerUrl(server.url()).setPrivateEnabled(true).build(context)
        var certified = false
        DeviceCert(context).request { certified = it.isSuccess }
        waitFor { certified }

        context.sendBroadcast(Intent("MQTT.START").setPackage(context.packageName))
        waitFor { MqttBinder.getCurrentConnection()?.let { MqttBinder.MqttConnection.getClient(it)?.isConnected } == true }

        val publisher = MqttClient("tcp://127.0.0.1:1883", "test-publisher", MemoryPersistence())
        publisher.connect()
        val topic = TMSUtil.getMqttPassword(context)
        val payload = """{"i":"7001","notiTitle":"Gate change","notiMsg":"Your gate is now 5.","t":"T"}"""
        val db = TMSDB.getInstance(context)
        try {
            // the subscription is made just after the connect; send again until it has arrived
            waitFor {
                publisher.publish(topic, payload.toByteArray(), 1, false)
                Thread.sleep(200)
                db.selectMsgWhereMsgId("7001") != null
            }
        } finally {
            publisher.disconnect()
        }
        assertEquals("Gate change", db.selectMsgWhereMsgId("7001").pushTitle)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val shown = shadowOf(manager).allNotifications.single()
        assertEquals("Your gate is now 5.", shadowOf(shown).contentText)
    }
}
