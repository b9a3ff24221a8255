/*
 * Sends hybrid calls into the web screen's JavaScript bridge and reads the script the screen
 * evaluates on its web view in reply. call opens a WebActivity on the terms page and finds the
 * CommonJavaScriptInterface registered on the page fragment's web view. It passes that bridge a
 * URL-encoded JSON request naming a plugin, a method, the callback hybridCallback and callback id
 * "7". A known plugin answers through that callback with the id, a result code and a result, and
 * an unknown plugin answers with a message.
 */
package com.norlanex.jejuair.android16.util.hybrid

import android.content.Intent
import android.os.Looper
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.web.WebActivity
import com.norlanex.jejuair.android16.webview.JavaScriptInterface.CommonJavaScriptInterface
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLEncoder

/** The page's encoded hybrid call reaches a plugin method through the plugin map and answers its callback. */
@RunWith(RobolectricTestRunner::class)
class JJHybridTest {
    // The bus is one for the whole test run: each screen opened here is closed again, so its subscription ends
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<WebActivity>>()

    @org.junit.After
    fun close() = opened.forEach { it.pause().stop().destroy() }


    private fun call(extension: String, method: String): String {
        val intent = Intent(JejuAirApp.instance, WebActivity::class.java).putExtra("page_name", PageList.Web_Term.pageName)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().also { opened += it }.get()
        // Idling lets the page fragment and its web view finish setting up before they are read.
        shadowOf(Looper.getMainLooper()).idle()
        val view = activity.pageFragment()!!.webView
        val bridge = shadowOf(view).getJavascriptInterface(CommonJavaScriptInterface.JAVA_SCRIPT_INTERFACE_NAME) as CommonJavaScriptInterface
        val json = "{\"callback\":\"hybridCallback\",\"extension\":\"$extension\",\"method\":\"$method\",\"callbackId\":\"7\",\"params\":[]}"

        bridge.jejuHybrid(URLEncoder.encode(json, "UTF-8"))
        // Idling runs whatever the bridge posted to the main thread, so the answer is in place
        // when the last script is read.
        shadowOf(Looper.getMainLooper()).idle()
        return shadowOf(view).lastEvaluatedJavascript
    }

    @Test
    fun appPluginAnswersItsCallbackWithTheCallbackId() {
        val js = call("App", "getVersion")

        // The script has the form hybridCallback(<json>), so stripping the call around it leaves
        // the JSON object.
        val answer = JSONObject(js.removePrefix("hybridCallback(").removeSuffix(")"))
        assertEquals("7", answer.getString("callbackId"))
        assertEquals(RESULT_CODE.CODE_SUCCESS.code, answer.getString("resultCode"))
        assertEquals("0.1", answer.getString("result"))
    }

    @Test
    fun unknownPluginIsReportedToTheCallback() {
        assertEquals("hybridCallback(\"Not found plugin class : Wallet\")", call("Wallet", "open"))
    }
}
