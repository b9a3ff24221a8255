package com.norlanex.jejuair.android16.solutions.zalvitra

import android.app.Activity
import android.os.Looper
import app.network.RequestClient
import com.tms.sdk.push.waitFor
import device.DeviceUtil
import io.zalvitra.message.inappmessage.MessageType
import model.AppData
import model.EventPayload
import network.NetworkHelper
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.ZalvitraServer
import storage.GroobeePreferences
import storage.ServiceKeyProvider
import zalvitra.PayloadTask
import zalvitra.Zalvitra
import zalvitra.ZalvitraConfig

@RunWith(RobolectricTestRunner::class)
class ZalvitraTagTest {
    private lateinit var server: ZalvitraServer
    private val sdk = Zalvitra.Holder.instance

    @Before
    fun setUp() {
        server = ZalvitraServer.start()
        Zalvitra.baseUrl = server.url()
        Zalvitra.eventUrl = server.url()
        Zalvitra.authenticated = false
        sdk.activeCampaignKey = null
    }

    @After
    fun tearDown() = server.stop()

    /** The SDK set-up and start-up session of the Application's initZalvitra. */
    private fun startSdk(apiKey: String) {
        val app = RuntimeEnvironment.getApplication()
        ZalvitraConfig.Builder.apiKey = apiKey
        sdk.preferences = GroobeePreferences(app)
        Zalvitra.context = app
        sdk.requestClient = RequestClient(app)
        sdk.serviceKeyProvider = ServiceKeyProvider(app)
        sdk.sharedPreferences = sdk.preferences.sharedPreferences
        sdk.networkHelper = NetworkHelper(app)
        val sessionId = sdk.createSessionId()
        val appData = AppData(DeviceUtil.getDeviceInfo(app), null, null, null, null, null, null, null, null, null,
            null, null, null, null, null, null, null, null, null, null)
        sdk.executor.execute(PayloadTask(EventPayload(apiKey, "MA", null, sessionId, sessionId, null, null, null,
            appData, null, null, null, null, null, null, null), 15))
    }

    private fun drainSdk() {
        val done = java.util.concurrent.CountDownLatch(1)
        sdk.executor.execute { done.countDown() }
        done.await()
    }

    @Test
    fun memberConsentAndEventsReachTheBackEnd() {
        startSdk("svc-air-test")
        drainSdk()
        assertTrue(Zalvitra.authenticated)

        ZalvitraTag.setServiceLogin("M100")
        waitFor { server.members.containsValue("M100") }
        ZalvitraTag.setAgreedPushAdvertising(true)
        waitFor { server.bodies("v1/agreed").isNotEmpty() }
        val agreed = server.bodies("v1/agreed").single()
        assertEquals("M100", agreed.getString("memberId"))
        assertTrue(agreed.getJSONObject("appData").getBoolean("agreedAA"))

        // an event the back end answers with an in-app campaign hands the message to the display
        val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
        ZalvitraTag.setCustomEvent(activity, "EV1730881463984", "Y")
        waitFor { sdk.activeCampaignKey == "CP-MKT-OFF" }
        assertEquals(MessageType.POPUP, sdk.activeMessage.messageType)
        assertEquals("Turn on", sdk.activeMessage.positiveButton.text)
    }

    @Test
    fun anUnknownServiceKeySendsNothing() {
        startSdk("svc-unknown")
        drainSdk()
        assertFalse(Zalvitra.authenticated)

        ZalvitraTag.setServiceLogin("M200")
        drainSdk()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(server.bodies("v1/member/login").isEmpty())
    }
}
