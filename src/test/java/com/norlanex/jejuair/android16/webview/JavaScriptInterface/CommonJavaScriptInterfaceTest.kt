/*
 * Calls the methods of the CommonJavaScriptInterface that WebActivity registers on its web view,
 * and checks what reaches the page: evaluated scripts, the loading dialog, and a Google sign-in
 * and an SMS code that arrive from outside the page. bridgeAndView opens a WebActivity on the
 * terms page and returns the bridge together with its web view. Most tests call the bridge, idle
 * the main looper and read the last evaluated script. The sign-in and SMS tests also play the part
 * of the system, delivering an activity result and an SMS_RECEIVED broadcast.
 */
package com.norlanex.jejuair.android16.webview.JavaScriptInterface

import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import android.os.Looper
import android.provider.Telephony
import com.norlanex.jejuair.android16.etc.MySMSBroadcastReceiver
import com.tms.sdk.push.waitFor
import java.io.ByteArrayOutputStream
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.dialog.LoadingDialog
import com.norlanex.jejuair.android16.ui.web.WebActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The page's "JejuAir" bridge as the web screen installs it on its web view. */
@RunWith(RobolectricTestRunner::class)
class CommonJavaScriptInterfaceTest {
    // The bus is one for the whole test run: each screen opened here is closed again, so its subscription ends
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<WebActivity>>()

    @org.junit.After
    fun close() = opened.forEach { it.pause().stop().destroy() }


    /**
     * This is the main looper's shadow, idled after bridge calls so that what they posted to the
     * main thread has run.
     */
    private val main get() = shadowOf(Looper.getMainLooper())

    private fun bridgeAndView(): Pair<CommonJavaScriptInterface, android.webkit.WebView> {
        val intent = Intent(JejuAirApp.instance, WebActivity::class.java).putExtra("page_name", PageList.Web_Term.pageName)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().also { opened += it }.get()
        main.idle()
        val view = activity.pageFragment()!!.webView
        // The bridge is found on the web view under its registered interface name, the same way
        // the page's script reaches it.
        val bridge = shadowOf(view).getJavascriptInterface(CommonJavaScriptInterface.JAVA_SCRIPT_INTERFACE_NAME) as CommonJavaScriptInterface
        return bridge to view
    }

    @Test
    fun localStorageSetThenGetAnswersThePage() {
        val (bridge, view) = bridgeAndView()

        bridge.onSetLocalStorage("seat", "12A")
        // The get follows the set on the same key, so the answer must carry the value just stored.
        bridge.onGetLocalStorage("seat")
        main.idle()

        val js = shadowOf(view).lastEvaluatedJavascript
        // The answer has the form callbackLocalStorage(<json>), and stripping the call leaves an
        // object holding resultCode "1" and result.value.
        val answer = JSONObject(js.removePrefix("callbackLocalStorage(").removeSuffix(")"))
        assertEquals("1", answer.getString("resultCode"))
        assertEquals("12A", answer.getJSONObject("result").getString("value"))
    }

    @Test
    fun pageShowsAndHidesTheLoading() {
        val (bridge, _) = bridgeAndView()

        bridge.onShowLoading()
        main.idle()
        val loading = ShadowDialog.getLatestDialog()
        // The latest dialog must be the LoadingDialog, and it must be showing.
        assertTrue(loading is LoadingDialog && loading.isShowing)

        bridge.onHideLoading()
        main.idle()
        // Hiding must close the same dialog that was shown.
        assertFalse(loading.isShowing)
    }

    @Test
    fun pushMarketingConsentIsKeptAndReported() {
        val (bridge, view) = bridgeAndView()

        bridge.callSetPushMkt("1")
        bridge.callGetPushMkt()
        main.idle()
        // The stored value, "1" here and "0" below, comes back as the result of callbackPushMkt.
        assertEquals("callbackPushMkt({\"result\":\"1\"})", shadowOf(view).lastEvaluatedJavascript)

        bridge.callSetPushMkt("0")
        bridge.callGetPushMkt()
        main.idle()
        assertEquals("callbackPushMkt({\"result\":\"0\"})", shadowOf(view).lastEvaluatedJavascript)
    }

    @Test
    fun loginStateFollowsTheMember() {
        val (bridge, view) = bridgeAndView()

        JejuAirApp.instance.userId = ""
        bridge.onLoginState()
        main.idle()
        // An empty userId counts as signed out, and any other value as signed in.
        assertEquals("callbackLoginState('false')", shadowOf(view).lastEvaluatedJavascript)

        JejuAirApp.instance.userId = "member01"
        bridge.onLoginState()
        main.idle()
        assertEquals("callbackLoginState('true')", shadowOf(view).lastEvaluatedJavascript)
    }

    @Test
    fun googleSignInLinksTheGoogleAccountOnThePage() {
        JejuAirApp.instance.applicationSetup() // as the intro does: the bridge asks which screen is in front
        val (bridge, view) = bridgeAndView()
        // The sign-in starts from the screen that bridgeAndView just opened.
        val activity = opened.last().get()

        bridge.callGoogleSign()
        main.idle()
        // The sign-in starts an activity for a result, which the test answers next.
        val signIn = shadowOf(activity).nextStartedActivityForResult
        val account = GoogleSignInAccount.zaa("g-1", "id-token-1", "traveller@example.com", null, null, null, null,
            4102444800L, "obf-1", HashSet<Scope>())
        // The result carries the account under the "googleSignInAccount" extra.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent().putExtra("googleSignInAccount", account))
        main.idle()

        val js = shadowOf(view).lastEvaluatedJavascript
        assertEquals("callbackGoogleSign", js.substringBefore("("))
        // The JSON is cut from the first '{' to the last '}', so the object parses whatever else
        // the callback call holds around it.
        val answer = JSONObject(js.substring(js.indexOf('{'), js.lastIndexOf('}') + 1))
        assertEquals("GOOGLE", answer.getString("snsType"))
        // Only that some id reaches the page is checked, not its value.
        assertEquals(false, answer.getString("id").isEmpty())
    }

    /** An SMS as the radio delivers it (3GPP SMS-DELIVER, UCS-2 text), in the system's SMS_RECEIVED broadcast. */
    private fun smsArrives(from: String, text: String) {
        val pdu = ByteArrayOutputStream().apply {
            write(0); write(0x04); write(from.length); write(0x81) // no service centre, SMS-DELIVER, sender
            // Each pair of digits is written swapped as one byte, so "02" becomes 0x20. The ten
            // digits of "0200000000" thus give five bytes after the length byte of 10.
            from.chunked(2).forEach { write("${it[1]}${it[0]}".toInt(16)) }
            write(0); write(0x08); write(byteArrayOf(0x52, 0x60, 0x11, 0x21, 0x43, 0, 0)) // UCS-2, time sent
            // The text goes out as UTF-16BE bytes preceded by their count: "Your code is 482913"
            // has 19 characters, so 38 bytes.
            text.toByteArray(Charsets.UTF_16BE).let { write(it.size); write(it) }
        }.toByteArray()
        // The PDU goes into the "pdus" array with format "3gpp", the extras an SMS_RECEIVED
        // broadcast carries.
        JejuAirApp.instance.sendBroadcast(Intent(Telephony.Sms.Intents.SMS_RECEIVED_ACTION)
            .putExtra("pdus", arrayOf<Any>(pdu)).putExtra("format", "3gpp"))
    }

    @Test
    fun anSmsThatArrivesReachesThePage() {
        val (bridge, view) = bridgeAndView()

        bridge.onSMSReception()
        // The test waits until a MySMSBroadcastReceiver is registered, because an SMS sent before
        // then would reach no receiver.
        waitFor { shadowOf(JejuAirApp.instance).registeredReceivers.any { it.broadcastReceiver is MySMSBroadcastReceiver } }
        smsArrives("0200000000", "Your code is 482913")
        // The page is answered asynchronously, so the test waits for the callbackSMSReception
        // script.
        waitFor { shadowOf(view).lastEvaluatedJavascript?.startsWith("callbackSMSReception") == true }

        val js = shadowOf(view).lastEvaluatedJavascript
        val answer = JSONObject(js.substring(js.indexOf('{'), js.lastIndexOf('}') + 1))
        // From the six-digit code in the text, the page is expected to get "4829".
        assertEquals("4829", answer.getJSONObject("result").getString("otp"))
    }
}
