/*
 * Robolectric tests of the notification tap path, using a local BackendServer in place of the UMS
 * push service. setUp resets the TMS singletons, points UMS_URL at the server, initialises TMS and
 * device certification, and waits until the server has recorded a deviceCert.m call.
 * tapOnNewMessage broadcasts a push payload to the app's own package and idles the looper so the
 * notification is posted. It then returns the intent saved in that notification's content
 * PendingIntent. Each test starts PushClickActivity with that intent and checks which activity it
 * starts and with which extras.
 */
package com.norlanex.jejuair.android16.ui.push

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.const_.UMS_URL
import com.norlanex.jejuair.android16.ui.intro.IntroActivity
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.util.PushUtil
import com.tms.sdk.db.TMSDB
import com.tms.sdk.push.resetTmsSingletons
import com.tms.sdk.push.waitFor
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** A tap on a TMS notification, set up by the intro's push step, opens PushClickActivity. */
@RunWith(RobolectricTestRunner::class)
class PushClickActivityTest {
    private lateinit var server: BackendServer
    /**
     * This is a getter, so each use reads the current Robolectric application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        // The reset comes before initTMS, so each test registers from scratch rather than reusing
        // state from an earlier test.
        resetTmsSingletons()
        server = BackendServer.start()
        UMS_URL = server.url()
        PushUtil.initTMS(app)
        PushUtil.onDeviceCert(app)
        // Certification runs asynchronously, so setUp blocks until the server has seen the call.
        waitFor { server.ums.calls().any { it.getString("api") == "deviceCert.m" } }
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /** A push message reaches the SDK's receiver and is shown; the intent its tap sends. */
    private fun tapOnNewMessage(msgId: String): Intent {
        // The message id sits under the key i; it comes back as msgId inside push_data.
        val message = JSONObject().put("i", msgId).put("notiTitle", "Gate change").put("notiMsg", "Boarding at gate 5.").put("t", "T")
        // setPackage keeps the broadcast to the app's own receivers.
        app.sendBroadcast(Intent("com.google.android.fcm.intent.RECEIVE").setPackage(app.packageName)
            .putExtra("org.mosquitto.android.mqtt.MSG", message.toString()))
        shadowOf(Looper.getMainLooper()).idle()
        // single() fails unless exactly one notification has been posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        return shadowOf(notification.contentIntent).savedIntent
    }

    @Test
    fun tapWithTheAppInTheBackgroundMarksTheMessageReadAndOpensTheIntro() {
        val click = Robolectric.buildActivity(PushClickActivity::class.java, tapOnNewMessage("7001")).create().get()

        val opened = shadowOf(click).nextStartedActivity
        assertEquals(IntroActivity::class.java.name, opened.component!!.className)
        assertEquals("7001", JSONObject(opened.getStringExtra("push_data")!!).getString("msgId"))
        assertEquals("", opened.getStringExtra("push_app_link"))
        // In the background case the click activity finishes as soon as it has started the intro.
        assertTrue(click.isFinishing)
        // The read is reported to the server asynchronously. The test therefore waits until the
        // server lists 7001 among this device UUID's reads before checking readYn in the local
        // database.
        waitFor { "7001" in server.ums.readsOf(PushUtil.getUUID(app)) }
        assertEquals("Y", TMSDB.getInstance(app).selectMsgWhereMsgId("7001").readYn)
    }

    @Test
    fun tapWhileAScreenIsShowingOpensTheMainScreen() {
        val tap = tapOnNewMessage("7002")
        // the intro has set the app up (its activity watch) and a screen is showing
        JejuAirApp.instance.applicationSetup()
        Robolectric.buildActivity(Activity::class.java).setup()
        val click = Robolectric.buildActivity(PushClickActivity::class.java, tap).create().get()

        val opened = shadowOf(click).nextStartedActivity
        assertEquals(MainActivity::class.java.name, opened.component!!.className)
        assertEquals("7002", JSONObject(opened.getStringExtra("push_data")!!).getString("msgId"))
        assertEquals("", opened.getStringExtra("push_app_link"))
    }
}
