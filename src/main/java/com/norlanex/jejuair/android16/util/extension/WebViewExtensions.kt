/*
 * Extension helpers that prepare a WebView for the app's web pages and talk to them. They
 * configure settings, cookies and the user agent, and load URLs with headers that identify the
 * app. They run JavaScript functions on the main thread. They also classify the current URL as on
 * a company domain or as a page that should show a loading indicator.
 */
package com.norlanex.jejuair.android16.util.extension

import android.text.TextUtils
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.solutions.mightyHive.GoogleAnalytics

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

fun WebView.callJavaScript(cmd: String, param: String? = null) {
    // param is inserted raw, so it must already be a JavaScript expression; e.g. cmd setTab with
    // param 'home' gives setTab('home'), while a null or empty param gives setTab().
    val command = if (!param.isNullOrEmpty()) {
        "$cmd($param)"
    } else {
        "$cmd()"
    }
    JJDev.d("WebView", "callJavaScript : $command")
    // WebView calls must run on the UI thread, hence the Main dispatcher; the script's return
    // value is ignored.
    GlobalScope.launch(Dispatchers.Main) {
        evaluateJavascript(command) {
        }
    }
}

val WebView.isJejuDomain  : Boolean
    get() = (url?.startsWith(BASE_URL)?:false) || (url?.startsWith(IBE_URL)?:false) || (url?.startsWith(CHECKIN_URL)?:false)

fun WebView.loadUrlextraHeaders(url: String?) {
    val localeLanguage = JejuAirApp.instance.LanguageCode()
    val localeCountry = JejuAirApp.instance.CountryCode()

    val extraHeaders = mapOf(
        "app-header-info-locale-language" to localeLanguage,
        "app-header-info-locale-country" to localeCountry,
        "app-header-info-device-os" to "aos",
        "app-header-info-device-type" to "APP"
    )
    // A null or empty URL loads nothing, so the headers are only sent with a real request.
    if(!TextUtils.isEmpty(url)) {
        loadUrl(url?:"", extraHeaders)
    }

}

fun WebView.GALoad(googleAnalytics: GoogleAnalytics) {
    // A null clientId still writes the cookie, with an empty value.
    var cookieValue = "clientId=${googleAnalytics.clientId ?: ""}; "
    cookieValue += "path=/"
    CookieManager.getInstance().apply {
        setAcceptCookie(true)
        setCookie(BASE_URL, cookieValue)
    }
}

/**
 * Builds on whatever user agent is set at call time, so Settings appends the suffix to the current
 * string.
 */
fun WebView.getCustomUserAgentString(): String =
    // JEJUAIR_APP + andApp
    this.settings.userAgentString + " JEJUAIR_APP andApp"

fun WebView.Settings() {
    settings.apply {
        javaScriptEnabled = true
        javaScriptCanOpenWindowsAutomatically = true
        setSupportMultipleWindows(true)

        domStorageEnabled = true
        databaseEnabled = true
        allowFileAccess = true
        allowContentAccess = true
        cacheMode = WebSettings.LOAD_DEFAULT
        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW

        userAgentString = getCustomUserAgentString()
        loadWithOverviewMode = true
        useWideViewPort = true
        setSupportZoom(false)
        // A fixed text zoom keeps page fonts from scaling with the system font size.
        textZoom = 100
        builtInZoomControls = false

    }
}

val WebView.isLoadingShow: Boolean
    get(){
        // Returns false when the URL contains any listed page or endpoint name, and true
        // otherwise, including when no URL is loaded yet.
        url?.let { nnUrl ->
            return (
                    !nnUrl.contains(PageList.MainTicket.pageName) &&
                            !nnUrl.contains(PageList.Web_Reservation.pageName) &&
                            !nnUrl.contains("AvailSearch.do") &&
                            !nnUrl.contains("getAvailSchedule.json") &&
                            !nnUrl.contains("viewBoardingPass.do") &&
                            !nnUrl.contains("CheckinSeatSelect.do") &&
                            !nnUrl.contains("CheckinConfirm.do")
                    )
        } ?: return true
    }

/**
 * cookie 설정
 *
 * @param thirdParty 쿠키 및 서드파티 쿠키 허용 여부
 */
fun WebView.setCookie(thirdParty : Boolean) {
    // The same flag switches both first-party and third-party cookies for this WebView, and mixed
    // content is blocked again here.
    settings.apply {
        CookieManager.getInstance().apply {
            setAcceptCookie(thirdParty)
            setAcceptThirdPartyCookies(this@setCookie, thirdParty)
        }
        mixedContentMode = WebSettings.MIXED_CONTENT_NEVER_ALLOW
    }
}
