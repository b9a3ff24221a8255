/*
 * Runs the push services the manifest declares, under Robolectric, with a BackendServer started
 * and stopped around each test. The first test resolves the messaging service from the manifest,
 * feeds it a message built from the server's data and checks the one notification it posts. The
 * second follows a token refresh from MyInstanceIDListenerService to the RegistrationIntentService
 * it starts. It then waits until the Firebase token shows up in the "launcher" shared preferences.
 */
package com.norlanex.jejuair.android16.push

import android.Manifest
import android.app.NotificationManager
import android.content.Intent
import android.os.Bundle
import backend.BackendServer
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.messaging.RemoteMessage
import com.norlanex.jejuair.android16.pririra.MyInstanceIDListenerService
import com.norlanex.jejuair.android16.pririra.RegistrationIntentService
import com.norlanex.jejuair.android16.preference.AgreementPrefs
import com.tms.sdk.push.waitFor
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

/** The older generation's push and token services, as the manifest names them and the host creates them. */
@RunWith(RobolectricTestRunner::class)
class PushServicesTest {
    private lateinit var server: BackendServer
    /**
     * A getter, so each use reads the current application.
     */
    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun setUp() {
        server = BackendServer.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun theOldPushServiceShowsAMessageOfThePushServer() {
        // Stored before the message arrives, so the service reads push receiving as on.
        AgreementPrefs.getInstance(app).setReceivePush(app, true) // the user takes push messages
        val event = Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName)
        // The manifest must route MESSAGING_EVENT within the app's package to this package's
        // IntentService; any() also passes if it is one of several matches.
        assertTrue(app.packageManager.queryIntentServices(event, 0).any { it.serviceInfo.name == IntentService::class.java.name })
        // Each pair of the server's map becomes a String entry of the message data; !! fails the
        // test at once if the map is null.
        val data = Bundle().apply { server.ums.fingerPush("9001")!!.forEach { (k, v) -> putString(k, v) } }
        // onMessageReceived is called directly on the created service instead of going through a
        // start command.
        Robolectric.buildService(IntentService::class.java, event).create().get().onMessageReceived(RemoteMessage(data))

        // single() throws unless exactly one notification was posted.
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Schedule change", shadowOf(notification).contentTitle)
        assertEquals("Your flight time has changed.", shadowOf(notification).contentText)
    }

    @Test
    fun aTokenRefreshSendsTheFirebaseTokenToTheCallerLauncher() {
        shadowOf(app).grantPermissions(Manifest.permission.CALL_PHONE)
        val refresh = Intent("com.google.firebase.INSTANCE_ID_EVENT").setPackage(app.packageName)
        // INSTANCE_ID_EVENT must resolve to this service; !! fails the test if nothing resolves.
        assertEquals(MyInstanceIDListenerService::class.java.name, app.packageManager.resolveService(refresh, 0)!!.serviceInfo.name)
        // startCommand(0, 1) delivers the intent with flags 0 and start id 1.
        Robolectric.buildService(MyInstanceIDListenerService::class.java, refresh).create().startCommand(0, 1)
        // The shadow records the service the refresh starts instead of running it, so it is built
        // and started by hand below.
        val update = shadowOf(app).nextStartedService
        assertEquals(RegistrationIntentService::class.java.name, update.component!!.className)
        Robolectric.buildService(RegistrationIntentService::class.java, update).create().startCommand(0, 1)

        // the caller launcher SDK keeps what it was sent on the device (its server can't be had)
        val sent = app.getSharedPreferences("launcher", 0)
        waitFor { sent.contains("token") }
        // token.result is read directly, so the token task must already be complete at this point.
        assertEquals(FirebaseMessaging.getInstance().token.result, sent.getString("token", null))
    }
}
