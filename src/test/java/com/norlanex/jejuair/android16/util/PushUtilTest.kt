/*
 * Drives PushUtil through one device's push life against a local BackendServer: registration,
 * reading and setting the consent flags, signing a member in and out, fetching the inbox and
 * marking a message read. After each call the test waits with waitFor for the recorded server call
 * or preference value it expects, then checks it. The NOTI_FLAG and MKT_FLAG preferences are the
 * state the steps share, so the order matters: the member's flags replace the device's at sign-in,
 * and the device's come back after sign-out and a new config fetch.
 */
package com.norlanex.jejuair.android16.util

import backend.BackendServer
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.UMS_URL
import com.norlanex.jejuair.android16.util.extension.getSharedPref
import com.tms.sdk.bean.Msg
import com.tms.sdk.db.TMSDB
import com.tms.sdk.push.resetTmsSingletons
import com.tms.sdk.push.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** PushUtil as the intro, the main screen, settings, sign-in and the inbox call it, against the UMS stand-in. */
@RunWith(RobolectricTestRunner::class)
class PushUtilTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication()
    private val pref get() = app.getSharedPref()

    @Before
    fun setUp() {
        // The TMS singletons are reset before the server starts, so each test builds the SDK
        // afresh.
        resetTmsSingletons()
        server = BackendServer.start()
        // UMS_URL points at the fresh server, so every PushUtil request in the test is recorded in
        // server.ums, where called can find it.
        UMS_URL = server.url()
    }

    @After
    fun tearDown() {
        server.stop()
    }

    /**
     * Returns the recorded UMS requests whose "api" field equals the given name, such as
     * "deviceCert.m". Calling single() on the result also checks that the call happened exactly
     * once.
     */
    private fun called(api: String) = server.ums.calls().filter { it.getString("api") == api }

    @Test
    fun consentFollowsTheDeviceOrTheSignedInMemberAndTheInboxIsMarkedRead() {
        // the intro's push step
        PushUtil.initTMS(app)
        PushUtil.onDeviceCert(app)
        waitFor { called("deviceCert.m").isNotEmpty() }
        // The token the device registered with must be the same one PushUtil reports locally.
        assertEquals(PushUtil.getPushToken(app), called("deviceCert.m").single().getJSONObject("body").getString("pushToken"))

        PushUtil.onGetConfig(app)
        waitFor { pref.contains("NOTI_FLAG") }
        // The first config fetch leaves notices on and marketing off.
        assertTrue(pref.getBoolean("NOTI_FLAG", false))
        assertFalse(pref.getBoolean("MKT_FLAG", true))
        PushUtil.onSetConfig(app, true, true)
        waitFor { pref.getBoolean("MKT_FLAG", false) }

        // a signed-in member has his own flags; after sign-out the device's count again
        PushUtil.onLogin(app, "JJ10001")
        // MKT_FLAG turning false shows that the member's own flags replaced the device's marketing
        // consent, which was set just before.
        waitFor { !pref.getBoolean("MKT_FLAG", true) }
        assertEquals("JJ10001", called("loginPms.m").single().getJSONObject("body").getString("custId"))
        PushUtil.onLogout(app)
        waitFor { called("logoutPms.m").isNotEmpty() }
        PushUtil.onGetConfig(app)
        // After sign-out, a new fetch brings back the device's marketing consent of true.
        waitFor { pref.getBoolean("MKT_FLAG", false) }

        var inbox: List<*>? = null
        PushUtil.onNewMsg(app, IResult { inbox = it as List<*> })
        waitFor { inbox != null }
        // The inbox's first two messages come back as Msg objects, in this order.
        assertEquals(listOf("9001", "9002"), inbox!!.map { (it as Msg).msgId }.take(2))
        var read: Any? = null
        PushUtil.onReadMsg(app, "9002", IResult { read = it })
        waitFor { read != null }
        assertEquals(true, read)
        // Marking a message read reaches both the server, under this device's UUID, and the local
        // TMSDB row.
        assertEquals(setOf("9002"), server.ums.readsOf(PushUtil.getUUID(app)))
        assertEquals("Y", TMSDB.getInstance(app).selectMsgWhereMsgId("9002").readYn)
    }
}
