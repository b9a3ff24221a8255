/*
 * Feeds RemoteMessages to FCMPushService and checks what they leave behind. A message from the
 * configured sender leaves a TMSDB inbox row and a posted notification, a message from any other
 * sender leaves nothing, and a new channel is made when an existing one no longer fits. setUp
 * resets the TMS singletons and builds TMS with sender id "4711", so each test starts from that
 * one configuration. message fills the data bundle the service reads, with the id under "i" and
 * the title and text under notiTitle and notiMsg.
 */
package com.tms.sdk.push

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.tms.sdk.TMS
import com.tms.sdk.db.TMSDB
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

@RunWith(RobolectricTestRunner::class)
class FCMPushServiceTest {
    private val context get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        resetTmsSingletons()
        // Expandable notifications are switched on here, and the first test checks this through
        // the big text.
        TMS.Builder().setFirebaseSenderId("4711").setServerAppKey("app-key")
            .setNotificationConfig(com.tms.sdk.common.util.NotificationConfig.Builder().setExpandable(true).create())
            .build(context)
    }

    private fun message(from: String, msgId: String) = RemoteMessage(Bundle().apply {
        putString("from", from)
        putString("i", msgId)
        putString("notiTitle", "Boarding soon")
        putString("notiMsg", "Boarding starts in 30 minutes.")
        putString("t", "T")
    })

    @Test
    fun messageFromTheSenderIsKeptInTheInboxAndShown() {
        val service = Robolectric.buildService(FCMPushService::class.java).create().get()
        service.onMessageReceived(message("4711", "8001"))
        // The message is stored asynchronously, so the test waits for its inbox row.
        waitFor { TMSDB.getInstance(context).selectMsgWhereMsgId("8001") != null }

        // A newly received message is kept unread.
        assertEquals("N", TMSDB.getInstance(context).selectMsgWhereMsgId("8001").readYn)
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        val notification = shadowOf(manager).allNotifications.single()
        assertEquals("Boarding soon", shadowOf(notification).contentTitle)
        // NotificationBuilder's big-text style carries the message expanded
        assertEquals("Boarding starts in 30 minutes.",
            notification.extras.getCharSequence(android.app.Notification.EXTRA_BIG_TEXT).toString())
    }

    @Test
    fun messageFromAnotherSenderIsDropped() {
        val service = Robolectric.buildService(FCMPushService::class.java).create().get()
        service.onMessageReceived(message("9999", "8002"))
        // Idling lets the service's main-thread work run before the test checks that no row
        // exists.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertNull(TMSDB.getInstance(context).selectMsgWhereMsgId("8002"))
    }

    @Test
    fun messageIsPostedOnTheChannelMadeAnewWhenTheOldOneNoLongerMatches() {
        val manager = context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // a channel kept from an earlier install, with the platform's default sound; ring is off now
        manager.createNotificationChannel(NotificationChannel("0", "Airline", NotificationManager.IMPORTANCE_DEFAULT))
        val service = Robolectric.buildService(FCMPushService::class.java).create().get()
        service.onMessageReceived(message("4711", "8003"))
        waitFor { shadowOf(manager).allNotifications.isNotEmpty() }

        val notification = shadowOf(manager).allNotifications.single()
        // The notification is posted on channel "1", not on the kept channel "0".
        assertEquals("1", notification.channelId)
        // The channel the notification names must exist in the manager.
        assertNotNull(manager.getNotificationChannel(notification.channelId))
    }
}
