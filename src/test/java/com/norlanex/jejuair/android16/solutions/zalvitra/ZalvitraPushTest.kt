/*
 * Robolectric tests deliver push data messages to the app in one of two ways: as a c2dm RECEIVE
 * broadcast to the app's own package, or straight to ZalvitraTmsService.onMessageReceived. They
 * check the notification posted under tag push_notification_tag, its buttons and tap intent, and
 * the campaign logs the local ZalvitraServer receives. setUp starts the server and SDK and turns
 * on the setting that hands push deep links to the SDK. Notification ids come from the n field,
 * or, when n is absent, from the hash code of title followed by body.
 */
package com.norlanex.jejuair.android16.solutions.zalvitra

import android.app.Notification
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import com.google.firebase.messaging.RemoteMessage
import com.norlanex.jejuair.android16.R
import com.tms.sdk.push.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ZalvitraServer
import zalvitra.Zalvitra

/** A data message of the personalised push back end, as the device's push channel hands it on. */
@RunWith(RobolectricTestRunner::class)
class ZalvitraPushTest {
    private lateinit var server: ZalvitraServer
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = ZalvitraServer.start()
        startZalvitra(server, "svc-air-test")
        // the Application stores the SDK settings; this app hands push deep links to the SDK
        Zalvitra.Holder.instance.sharedPreferences.edit()
            .putBoolean(app.getString(R.string.KEY_VARIABLE_HANDLE_PUSH_DEEP_LINKS), true).apply()
    }

    @After
    fun tearDown() {
        drainZalvitra() // a report still queued goes to this test's server, not the next one's
        server.stop()
    }

    private fun receive(vararg extras: Pair<String, String>) {
        // The broadcast is limited to the app's own package, so only the app's receiver gets it.
        val intent = Intent("com.google.android.c2dm.intent.RECEIVE").setPackage(app.packageName)
        // A later pair with the same key replaces the earlier one, since putExtra overwrites.
        extras.forEach { intent.putExtra(it.first, it.second) }
        app.sendBroadcast(intent)
        // Idling runs the receiver, so the notification is posted before the caller looks for it.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Returns null once the notification has been cancelled or if it was never posted.
     */
    private fun shown(id: Int): Notification? =
        shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification("push_notification_tag", id)

    private fun campaignLogs(actionCd: String) =
        server.bodies("v1/campaign/log").filter { it.getString("actionCd") == actionCd }

    /**
     * n gives notification id 7. Button 0 is of type pa_uri and carries a link; button 1 is of
     * type pa_none and has none.
     */
    private val sale = arrayOf("n" to "7", "title" to "Spring sale", "body" to "Fares from 39,000",
        "cid" to "CP-PUSH-1", "type" to "PUSH", "push_msg_cnt" to "1",
        "pa_type_0" to "pa_uri", "pa_txt_0" to "See fares", "pa_uri_0" to "https://127.0.0.1/sale",
        "pa_type_1" to "pa_none", "pa_txt_1" to "Later")

    @Test
    fun aMessageWhoseAccentColourIsNoColourIsStillShown() {
        // The test asserts only that notification 9 appears with its title despite this ac_color
        // value.
        receive("n" to "9", "title" to "Fare alert", "body" to "Jeju from 19,000", "ac_color" to "FF5000")

        assertEquals("Fare alert", shown(9)!!.extras.getString(Notification.EXTRA_TITLE))
    }

    @Test
    fun aDataMessageBecomesANotificationWhoseButtonOpensItsLink() {
        receive(*sale)
        val notification = shown(7)!!
        assertEquals("Spring sale", notification.extras.getString(Notification.EXTRA_TITLE))
        assertEquals(listOf("See fares", "Later"), notification.actions.map { it.title.toString() })
        waitFor { campaignLogs("PR").isNotEmpty() }
        // The PR log is picked by its text containing CP-PUSH-1, and its campaignKeyList must lead
        // with that key.
        val received = campaignLogs("PR").single { "CP-PUSH-1" in it.toString() }.getJSONObject("appData").getJSONArray("campaignKeyList")
        assertEquals("CP-PUSH-1", received.getJSONObject(0).getString("campaignKey"))

        // Sending the first button's intent must start a VIEW of its link, cancel notification 7
        // and log PO.
        notification.actions[0].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("https://127.0.0.1/sale", opened.dataString)
        assertNull(shown(7))
        waitFor { campaignLogs("PO").isNotEmpty() }
    }

    @Test
    fun aButtonWithoutALinkOnlyClosesTheNotification() {
        // The second cid replaces CP-PUSH-1, so this message logs under CP-PUSH-2, while n still
        // gives id 7.
        receive(*sale, "cid" to "CP-PUSH-2")
        shown(7)!!.actions[1].actionIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shown(7))
        // The button without a link cancels the notification and starts no activity.
        assertNull(shadowOf(app).nextStartedActivity)
    }

    @Test
    fun aTapOnAWebLinkOpensItOverTheStartScreen() {
        receive("title" to "Notice", "body" to "Check-in opens today", "url_link" to "https://127.0.0.1/notice")
        // With no n field, the id is the hash code of "Notice" followed by "Check-in opens today".
        val notification = shown("Notice".plus("Check-in opens today").hashCode())!!
        assertNotNull(notification.contentIntent)
        notification.contentIntent.send()
        shadowOf(Looper.getMainLooper()).idle()
        // the last started (on top) comes first
        assertEquals("https://127.0.0.1/notice", shadowOf(app).nextStartedActivity.dataString)
        val start = shadowOf(app).nextStartedActivity
        // The second intent popped is the app's launch activity, started beneath the link.
        assertEquals(app.packageManager.getLaunchIntentForPackage(app.packageName)!!.component, start.component)
    }

    @Test
    fun theAppsPushServiceHandsAPersonalisedMessageToItsHandler() {
        val data = Bundle().apply {
            putString("from", "4711")
            // This key and value mark the message for the personalised-push handler instead of the
            // app's other push handling.
            putString(app.getString(R.string.KEY_ZALVITRA_REMOTE_MESSAGE_SERVICE), app.getString(R.string.ZALVITRA_REMOTE_MESSAGE_SERVICE))
            putString("n", "8")
            putString("title", "Seat sale")
            putString("body", "Extra legroom from 9,000")
        }
        // The service is created and its onMessageReceived is called directly, with no broadcast
        // in between.
        Robolectric.buildService(ZalvitraTmsService::class.java).create().get().onMessageReceived(RemoteMessage(data))
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Seat sale", shown(8)!!.extras.getString(Notification.EXTRA_TITLE))
    }
}
