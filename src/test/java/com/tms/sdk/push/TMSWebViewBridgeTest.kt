/*
 * Checks under Robolectric, against a local UmsServer, that a rich-message click sent through
 * TMSWebViewBridge marks the message read in the local database and sends the click to the server.
 * Each test first clears the SDK singletons and starts a fresh server. It then certifies the
 * device and fetches the inbox, so that message 9001 is stored as unread before the click. waitFor
 * runs the main looper until each asynchronous answer has come.
 */
package com.tms.sdk.push

import com.tms.sdk.TMS
import com.tms.sdk.api.request.DeviceCert
import com.tms.sdk.api.request.NewMsg
import com.tms.sdk.common.util.Prefs
import com.tms.sdk.db.TMSDB
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import server.UmsServer

@RunWith(RobolectricTestRunner::class)
class TMSWebViewBridgeTest {
    private lateinit var server: UmsServer

    @Before
    fun setUp() {
        resetTmsSingletons()
        server = UmsServer.start()
    }

    @After
    fun tearDown() = server.stop()

    @Test
    fun richClickMarksTheMessageReadAndSendsTheStoredClicks() {
        val context = RuntimeEnvironment.getApplication()
        TMS.Builder().setServerAppKey("app-key").setServerUrl(server.url()).build(context)
        var certified = false
        DeviceCert(context).request { certified = it.isSuccess }
        waitFor { certified }
        var inbox = 0
        NewMsg(context).request { _, list -> inbox = list.size }
        waitFor { inbox > 0 }
        val db = TMSDB.getInstance(context)
        assertEquals("N", db.selectMsgWhereMsgId("9001").readYn)

        TMSWebViewBridge(context).addRichClick("9001", "1", "https://link.example/sale", "T")

        waitFor { server.calls().any { it.getString("api") == "clickMsg.m" } && Prefs(context).getString("click_list").isEmpty() }
        assertEquals("Y", db.selectMsgWhereMsgId("9001").readYn)
        val clicks = server.calls().last { it.getString("api") == "clickMsg.m" }.getJSONObject("body").getJSONArray("clicks")
        assertEquals("https://link.example/sale", clicks.getJSONObject(0).getString("linkUrl"))
        // The server must also hold 9001 among the reads of this device's uuid; waitFor fails with
        // "timed out" after ten seconds otherwise.
        waitFor { "9001" in server.readsOf(TMS.getInstance(context).uuid) }
    }
}
