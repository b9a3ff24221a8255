/*
 * Robolectric tests of ZalvitraTag calls against a ZalvitraServer that records each request body
 * by path. Each test gets a fresh server, but the SDK instance is shared, so its fields carry over
 * between tests. One test follows a known service key through device data, login, push-advertising
 * consent and a campaign event; the other shows an unknown key posts no login. Checks wait because
 * requests run on the SDK executor.
 */
package com.norlanex.jejuair.android16.solutions.zalvitra

import android.app.Activity
import android.os.Build
import android.os.Looper
import com.tms.sdk.push.waitFor
import io.zalvitra.message.inappmessage.MessageType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import server.ZalvitraServer
import zalvitra.Zalvitra

@RunWith(RobolectricTestRunner::class)
class ZalvitraTagTest {
    private lateinit var server: ZalvitraServer
    private val sdk = Zalvitra.Holder.instance

    @Before
    fun setUp() {
        server = ZalvitraServer.start()
        // Cleared so the wait for the campaign key can only pass on a campaign brought by this
        // test's event.
        sdk.activeCampaignKey = null
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun memberConsentAndEventsReachTheBackEnd() {
        startZalvitra(server, "svc-air-test")
        assertTrue(Zalvitra.authenticated)
        waitFor { server.bodies("v1/etc").isNotEmpty() }
        // single() also fails the test unless exactly one body reached v1/etc.
        assertEquals(Build.MODEL, server.bodies("v1/etc").single().getJSONObject("appData").getString("deviceModel"))

        ZalvitraTag.setServiceLogin("M100")
        waitFor { server.members.containsValue("M100") }
        ZalvitraTag.setAgreedPushAdvertising(true)
        waitFor { server.bodies("v1/agreed").isNotEmpty() }
        val agreed = server.bodies("v1/agreed").single()
        assertEquals("M100", agreed.getString("memberId"))
        assertTrue(agreed.getJSONObject("appData").getBoolean("agreedAA"))

        // an event the back end answers with an in-app campaign hands the message to the display
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ZalvitraTag.setCustomEvent(activity, "EV1738720324333", "Y")
        waitFor { sdk.activeCampaignKey == "CP-MKT-OFF" }
        assertEquals(MessageType.POPUP, sdk.activeMessage.messageType)
        assertEquals("Turn on", sdk.activeMessage.positiveButton.text)
    }

    @Test
    fun anUnknownServiceKeySendsNothing() {
        startZalvitra(server, "svc-unknown")
        assertFalse(Zalvitra.authenticated)

        ZalvitraTag.setServiceLogin("M200")
        // Draining the executor and then idling the main looper gives a login request from the
        // call above time to be sent, so an empty list means none was made rather than one still
        // queued.
        drainZalvitra()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.bodies("v1/member/login").isEmpty())
    }
}
