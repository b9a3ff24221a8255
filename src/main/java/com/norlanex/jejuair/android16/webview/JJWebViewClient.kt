/*
 * Routes every navigation, page-load and error event of a JJWebView for the app's web pages. Both
 * shouldOverrideUrlLoading overloads funnel into handleUri, which sends a URL to a native screen,
 * an outside app, the store, a file download, or back to the WebView. onPageStarted and
 * onPageFinished share the isHistoryClear flag, restore and save "grb_" cookies through
 * SharedPreferences, show and hide loading views, and record session ids in MemoryRepository and
 * on JejuAirApp. The error callbacks filter codes before reporting them to errorResult, and the
 * favicon interceptors answer favicon requests with an empty image response.
 */
package com.norlanex.jejuair.android16.webview

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Toast
import androidx.core.content.edit
import org.koin.java.KoinJavaComponent.inject
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.IAlert
import com.norlanex.jejuair.android16.base.ILoading
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.const_.NATIVE_SCHEDULE
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.web.WebActivity
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.ImageFileDownloadListener
import com.norlanex.jejuair.android16.util.ImageFileDownloadUtil
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.extension.isInstallPackage
import com.norlanex.jejuair.android16.util.extension.isLoadingShow
import com.norlanex.jejuair.android16.util.extension.openActivityIfNeeded
import com.norlanex.jejuair.android16.util.extension.openCall
import com.norlanex.jejuair.android16.util.extension.openExternal
import com.norlanex.jejuair.android16.util.extension.openMail
import com.norlanex.jejuair.android16.util.extension.openPlayStore
import com.norlanex.jejuair.android16.util.manager.AES256Manager
import com.norlanex.jejuair.android16.view.CommonToast
import java.net.URISyntaxException
import java.util.Locale

/**
 * mContext also serves as the loading and alert host, and webview supplies the loading view, title
 * event and popup flags. The three IResult callbacks are set by the owner after construction; the
 * code checks isInitialized on result and errorResult before each use, so leaving them unset only
 * silences those events.
 */
class JJWebViewClient(private val mContext: Context, var webview: JJWebView) : WebViewClient() {
    private val TAG: String = JJWebViewClient::class.java.simpleName
    /**
     * Set in onPageStarted for completion pages, or from outside through setIsHistoryClear, and
     * consumed by the next onPageFinished whose URL is not about:blank. Between those two calls
     * the flag is shared state.
     */
    private var isHistoryClear: Boolean = false

    /**
     * Both are resolved lazily from Koin on first access, so the Koin module must be started
     * before any page finishes.
     */
    private val aes256Manager: AES256Manager by inject(AES256Manager::class.java)
    private val memoryRepository: MemoryRepository by inject(MemoryRepository::class.java)

    /**
     * These safe casts yield null when the context does not implement the interface, and every
     * later use is a null-safe call that then does nothing.
     */
    private val loadingInference = mContext as? ILoading
    private val alertInterface = mContext as? IAlert
    lateinit var errorResult: IResult
    lateinit var result: IResult
    lateinit var titleResult: IResult

    /**
     * Returns only the "grb_" name/value pairs from the cookie header for url, or an empty list
     * when CookieManager has none.
     */
    private fun getZalvitraCookies(url: String?): List<Pair<String, String>> {
        val cookieString = CookieManager.getInstance().getCookie(url) ?: return emptyList()
        return cookieString.split(";")
            .map { it.trim() }
            .filter { it.startsWith("grb_") }
            .mapNotNull {
                val parts = it.split("=")
                // Only entries that split into exactly two parts are kept. For example, "grb_a=1"
                // becomes ("grb_a", "1"), while "grb_b=x=y" splits into three parts and is
                // dropped.
                if (parts.size == 2) parts[0] to parts[1] else null
            }
    }

    /**
     * Without a context nothing is saved. Keys are only added or overwritten here, never removed,
     * so a cookie the server deletes stays in the preferences and is written back by
     * restoreZalvitraCookies.
     */
    private fun storeZalvitraCookies(context: Context?, url: String?) {
        val prefs = context?.getSharedPreferences("ZalvitraCookies", Context.MODE_PRIVATE) ?: return
        prefs.edit {
            getZalvitraCookies(url).forEach { (key, value) ->
                putString(key, value)
            }
        }
    }

    override fun onPageFinished(view: WebView, url: String) {
        super.onPageFinished(view, url)
        // The "grb_" cookies are saved first on every finished page, so the next onPageStarted can
        // restore them even if a later step below throws.
        storeZalvitraCookies(view.context, url)
        webview.hideLoadingView()
        // flush writes the in-memory cookie jar to storage, so cookies set by this page survive a
        // process restart.
        CookieManager.getInstance().flush()
        if (::result.isInitialized) {
            result.OnResult(JJWebView.PAGE_FINISH)
        }

        val isWebHisClear = JejuAirApp.getInstance().webHistoryClear

        // && binds tighter than ||, so MainExtra clears history only when isScheduleTap is false,
        // and the arrival/departure page only when it is true. The app flag, the ticket page and
        // the my-page clear it unconditionally.
        if (isWebHisClear == true || url.endsWith(PageList.MainTicket.pageName) || url.endsWith(PageList.MainMyPage.pageName) || memoryRepository.isScheduleTap.value == false && url.endsWith(
                PageList.MainExtra.pageName
            ) || memoryRepository.isScheduleTap.value == true && url.endsWith(PageList.MainExtra_Arrival_Departure_Inquiry.pageName)
        ) {
            // The app-wide flag is reset here, so one request clears history only once.
            JejuAirApp.getInstance().webHistoryClear = false
            view.clearHistory()
        }

        // view.context must be a BaseActivity, or this cast throws before the cookie handling
        // below runs. Brightness is raised only on the boarding-pass page, and any other page
        // restores it.
        if (url.endsWith("/ibe/checkin/viewBoardingPass.do")) {
            (view.context as BaseActivity<*>).changeScreenBrightnessMax()
        } else {
            (view.context as BaseActivity<*>).comebackScreenBrightness()
        }

        var prefix = "onPageFinished : "
        // The about:blank check keeps a blank interim page from using up the flag, so history is
        // cleared on the first real page after a completion page.
        if (isHistoryClear && !url.contains("about:blank")) {
            isHistoryClear = false
            view.clearHistory()
            prefix = "onPageFinished clearHistory: "
        }
        logDev("$prefix$url")

        loadingInference?.hideLoading()
        try {
            // If getCookie returns null, the !! throws, and the catch below only logs it, so a
            // page with no cookies skips all session bookkeeping.
            val cookies: String = CookieManager.getInstance().getCookie(url)!!
            if (cookies.length > 0) {
                // Splitting on ";" leaves a leading space on every entry after the first, which is
                // why the later comparisons trim.
                val cookie = cookies.split(";").toTypedArray()
                val jsessionID = "JSESSIONID"


                // The full cookie header is snapshotted only when cookieClear was already set and
                // no snapshot exists yet. The JSESSIONID change below also sets it directly.
                if (url.contains(BASE_URL) && JejuAirApp.getInstance().cookieClear == true) {
                    if (JejuAirApp.getInstance().cookieString == null || JejuAirApp.getInstance().cookieString?.length == 0) {
                        JejuAirApp.getInstance().cookieString = cookies
                    }
                }

                for (str in cookie) {
                    if (url.contains(CHECKIN_URL) && str.contains(jsessionID)) {
                        // " JSESSIONID=abc" is posted as the encoded form of "abc"; the space
                        // after ";", the name and "=" are removed.
                        memoryRepository.wccSid.postValue(aes256Manager.AESEncode(str.trim().replace("$jsessionID=", "")))
                    }
                    // A new JSESSIONID on a BASE_URL page differs from the stored webSid after
                    // both are trimmed. It is then posted, cookieClear is set, the header is
                    // snapshotted, and the app-level cookie store is emptied. The same id arriving
                    // again changes nothing.
                    if (url.contains(BASE_URL) && str.contains(jsessionID)) {
                        if (!memoryRepository.webSid.value?.trim().equals(str.trim())) {
                            memoryRepository.webSid.postValue(str)
                            JejuAirApp.getInstance().cookieClear = true
                            JejuAirApp.getInstance().cookieString = cookies
                            JejuAirApp.getInstance().cookieManager?.cookieStore?.removeAll()
                        }
                    }
                    // Only the cookie name before "=" is logged, never its value.
                    JJDev.d(TAG, "cookies : ${str.substringBefore("=")}   url:$url")
                }
            }

        } catch (e: Exception) {
            JJDev.d(TAG, "cookies Exception : ${e.localizedMessage}")
        }
    }

    /**
     * Writes every saved key back as a cookie for url when url is on one of the app's own hosts
     * (BASE, IBE, CHECKIN); other hosts get none. It runs in onPageStarted before super, so the
     * cookies are present while the page loads.
     */
    private fun restoreZalvitraCookies(context: Context?, url: String?) {
        val prefs = context?.getSharedPreferences("ZalvitraCookies", Context.MODE_PRIVATE)
        if (url == null || !(url.startsWith(BASE_URL) || url.startsWith(IBE_URL) || url.startsWith(CHECKIN_URL))) return
        prefs?.all?.forEach { (key, value) ->
            val cookieString = "$key=$value"
            CookieManager.getInstance().setCookie(url, cookieString)
        }
    }

    /**
     * The branches are tested in order and the first match decides. true means the URL was handled
     * here and the WebView must not load it. false, or a call to the base WebViewClient, lets the
     * WebView load it itself. Exactly one of request or uri is passed by the two override
     * callbacks.
     */
    fun handleUri(
        view: WebView,
        request: WebResourceRequest? = null,
        uri: Uri? = null
    ): Boolean
    {

        try {
            // When both arguments are null, an empty Uri is used, so no branch matches and the
            // method ends with false.
            val uri_get = uri ?: request?.url ?: Uri.parse("")
            val jjout: String = try {
                uri_get.getQueryParameter("jjout") ?: ""
            } catch (e: Exception) {
                ""
            }

            val urls_get = uri_get.toString()
            // The title event is reset for every URL. Only the movv/jejupass branch near the end
            // turns it back on.
            webview.setTitleEvent(false, null)

            // uppercase makes "y" and "Y" both open the URL outside the app. A WebActivity is
            // finished as well, so the user does not come back to an empty web screen.
            if (jjout.length > 0 && jjout.uppercase() == "Y") {
                view.context.openExternal(urls_get)
                if (JejuAirApp.getInstance().currentActivity is WebActivity) {
                    (view.context as Activity).finish()
                }
                return true
            } else if (urls_get.contains("pacg/jjpay/regJjPayReturn.do")) {
                if (request != null) {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                return super.shouldOverrideUrlLoading(view, urls_get)
            } else if (urls_get.contains("/ibe/checkin/download.do")) {
                // The timestamp keeps each saved boarding-pass image under a new file name, and
                // returning true keeps the WebView from navigating to the download URL.
                val date = DateUtils.toCalendar(DateUtils.toDay(), "yyMMddHHmmsss");
                ImageFileDownloadUtil().downloadImageFile(
                    mContext,
                    urls_get,
                    "jejuair_ticket_$date.png",
                    object : ImageFileDownloadListener {
                        override fun downloadComplete() {
                            var message = "Mobile boarding pass image saved"
                            if (JejuAirApp.getInstance()
                                .LanguageCode() == "ko"
                            ) {
                                message = "모바일탑승권 이미지 저장 완료"
                            }
                            // Posting to the main looper puts the toast on the UI thread whatever
                            // thread the listener calls back on.
                            Handler(Looper.getMainLooper()).post {
                                CommonToast.makeToast(mContext, message).show()
                            }
                        }

                        override fun downloadFail() {
                            var message = "Failed to mobile boarding pass image saved"
                            if (JejuAirApp.getInstance()
                                .LanguageCode() == "ko"
                            ) {
                                message = "모바일탑승권 이미지 저장에 실패하였습니다."
                            }
                            Handler(Looper.getMainLooper()).post {
                                CommonToast.makeToast(mContext, message, Toast.LENGTH_LONG).show()
                            }
                        }
                    }
                )
                return true
            } else if (!webview.isNotPopup && urls_get.endsWith(PageList.Web_Login_Page.pageName)) {
                webview.onlyLogin = true

            } else if (urls_get.contains(PageList.MainReservation.pageName)) {
                // Any URL that contains the reservation page name, including ones with query
                // strings, is opened natively, and the URL is passed along with it.
                if (JejuAirApp.getInstance().currentActivity is WebActivity) {
                    (view.context as Activity).finish()
                }
                (view.context as Activity).goSubPage(
                    PageList.MainReservation,
                    urls_get
                )
                return true
            } else if (!urls_get.contains(PageList.Web_Login_Page.pageName!!) && urls_get.endsWith(PageList.MainTicket.pageName!!) && !webview.isNotPopup) {
                if (JejuAirApp.getInstance().currentActivity is WebActivity) {
                    (view.context as Activity).finish()
                }
                (view.context as Activity).goSubPage(
                    PageList.MainTicket
                )
                return true
            } else if (!urls_get.contains(PageList.Web_Login_Page.pageName!!) && urls_get.endsWith(PageList.MainMyPage.pageName!!)) {
                if (JejuAirApp.getInstance().currentActivity is WebActivity) {
                    (view.context as Activity).finish()
                }
                (view.context as Activity).goSubPage(
                    PageList.MainMyPage
                )
                return true

            } else if (!urls_get.contains(PageList.Web_Login_Page.pageName!!) && urls_get.endsWith(PageList.MainExtra.pageName!!) && memoryRepository.isScheduleTap.value == false) {
                if (JejuAirApp.getInstance().currentActivity is WebActivity) {
                    (view.context as Activity).finish()
                }
                (view.context as Activity).goSubPage(
                    PageList.MainExtra
                )
                return true

            } else if (!urls_get.contains(PageList.Web_Login_Page.pageName!!) && urls_get.endsWith(PageList.MainExtra_Arrival_Departure_Inquiry.pageName!!) && memoryRepository.isScheduleTap.value == true) {
                if (JejuAirApp.getInstance().currentActivity is WebActivity) {
                    (view.context as Activity).finish()
                }
                (view.context as Activity).goSubPage(
                    PageList.MainExtra_Arrival_Departure_Inquiry
                )
                return true
            }
            else if (urls_get.contains(PageList.Common_Arrival_Departure_Inquiry.pageName)) {
                // With NATIVE_SCHEDULE on, "index=2" in the URL chooses the flight-status screen
                // and anything else the schedule screen. The schedule tab decides between the
                // main-tab and the standalone variant. Every path returns true.
                if (NATIVE_SCHEDULE) {
                    if (memoryRepository.isScheduleTap.value == true) {
                        if (JejuAirApp.getInstance().currentActivity is WebActivity) {
                            (view.context as Activity).finish()
                        }
                        if (urls_get.contains("index=2")) {
                            (view.context as Activity).goSubPage(
                                PageList.MainExtra_Flight_Status_Info
                            )
                        } else {
                            (view.context as Activity).goSubPage(
                                PageList.MainExtra_Schedule_Info
                            )
                        }
                    } else {
                        if (urls_get.contains("index=2")) {
                            (view.context as Activity).goSubPage(
                                PageList.Etc_FlightStatusInfo
                            )
                        } else {
                            (view.context as Activity).goSubPage(
                                PageList.Etc_ScheduleInfo
                            )
                        }
                    }
                    return true
                } else {
                    if (memoryRepository.isScheduleTap.value == true) {
                        if (JejuAirApp.getInstance().currentActivity is WebActivity) {
                            (view.context as Activity).finish()
                        }
                        (view.context as Activity).goSubPage(
                            PageList.MainExtra_Arrival_Departure_Inquiry
                        )
                    } else {
                        (view.context as Activity).goSubPage(
                            PageList.Web_Arrival_Departure_Inquiry
                        )
                    }
                    return true
                }
            }

            // This is the language code joined to the ticket page name, so a ticket URL for the
            // current language is left for the later branches instead of being opened as a sub
            // page.
            val ticketPage = JejuAirApp.getInstance().LanguageCode() + PageList.MainTicket.pageName
            // A null host becomes the text "null", so scheme-only URLs such as mailto: match this
            // test only if they contain "null". Both of these branches apply only when
            // webview.isNotPopup is set.
            if (urls_get.contains(uri_get.host.toString())
                && urls_get.contains(PageList.Web_Login_Page.pageName!!)
                && webview.isNotPopup) {
                (view.context as Activity).goSubPage(
                    PageList.Web_Login_Page.pageName!!
                )
                return true
            } else if (urls_get.contains(uri_get.host.toString())
                && webview.isNotPopup
                && !urls_get.endsWith(ticketPage)) {
                if (urls_get.contains(PageList.Web_Login_Page.pageName!!)) {
                    (view.context as Activity).goSubPage(
                        PageList.Web_Login_Page.pageName!!
                    )
                } else {
                    (view.context as Activity).goSubPage(
                        urls_get
                    )
                }
                return true
            } else if (urls_get.endsWith(".pdf")) {
                if (JejuAirApp.getInstance().currentActivity is WebActivity) {
                    (view.context as Activity).finish()
                }
                // The URL is written into the shared PageList entry before navigating, so the PDF
                // viewer reads the most recent PDF URL from there.
                PageList.Web_Pdf_Viewer.pageName = urls_get
                (view.context as Activity).goSubPage(
                    PageList.Web_Pdf_Viewer
                )
                return true

            } else if (urls_get.startsWith("mailto:")) {
                view.context.openMail(urls_get)
                return true

            } else if (urls_get.startsWith("tel:")) {
                view.context.openCall(urls_get)
                return true

            } else if ((urls_get.startsWith("http://") || urls_get.startsWith("https://")) && urls_get.endsWith(".apk")) {
                if (request != null) {
                    return super.shouldOverrideUrlLoading(view, request)
                }
                return super.shouldOverrideUrlLoading(view, urls_get)

            } else if ((urls_get.startsWith("http://") || urls_get.startsWith("https://")) && (urls_get.contains("market.android.com") || urls_get.contains(
                    "m.ahnlab.com/kr/site/download"
                ))) {
                // If no app can open the store link, the exception is swallowed and the chain ends
                // at the final return false, so the WebView tries to load it.
                try {
                    view.context.openExternal(urls_get)
                    return true

                } catch (anfe: ActivityNotFoundException) {
                }

            } else if (urls_get.startsWith("upwrp:")) {
                // If launching the outside app throws anything, the store page for that package is
                // opened instead, and either way the URL is consumed.
                try {
                    view.context.openExternal(urls_get)

                } catch (e: Exception) {
                    view.context.openPlayStore("com.unionpay")
                }
                return true

            } else if (
                urls_get.contains("vguard") ||
                urls_get.contains("droidxantivirus") ||
                urls_get.contains("smhyundaiansimclick://") ||
                urls_get.contains("smshinhanansimclick://") ||
                urls_get.contains("smshinhancardusim://") ||
                urls_get.contains("smartwall://") ||
                urls_get.contains("appfree://") ||
                urls_get.contains("v3mobile") ||
                urls_get.endsWith(".apk") ||
                urls_get.contains("market://") ||
                urls_get.contains("ansimclick") ||
                urls_get.contains("android-app://") ||
                urls_get.contains("market://details?id=com.shcard.smartpay") ||
                urls_get.contains("shinhan-sr-ansimclick://") ||
                urls_get.contains("kakaotalk") ||
                urls_get.contains("bankpay") ||
                urls_get.contains("ssg") ||
                urls_get.contains("payco") ||
                urls_get.contains("lpayapp") ||
                urls_get.contains("toss") ||
                urls_get.contains("lottecard") ||
                urls_get.contains("intent") ||
                urls_get.contains("samsungpay://")
            ) {

                try {
                    // parseUri reads the intent: form, including any package extra, for the check
                    // below. A malformed string throws URISyntaxException and ends in return
                    // false.
                    val intent1_get = Intent.parseUri(urls_get, 1)
                    logDev("intent getScheme +++===>" + intent1_get.scheme)
                    logDev("intent getDataString +++===>" + intent1_get.dataString)

                    try {

                        if (urls_get.startsWith("intent") || urls_get.startsWith("kakaotalk://")) {
                            // When no activity resolves, the store page for the intent's package
                            // is opened, or nothing happens if it names none. The URL is consumed
                            // either way.
                            if (view.context.packageManager.resolveActivity(intent1_get, 0) == null) {
                                val pkgName = intent1_get.getPackage()
                                if (pkgName != null) {
                                    view.context.openPlayStore(pkgName)
                                }
                                return true
                            }
                            // BROWSABLE is added and component and selector are cleared, so only
                            // activities that accept browsable links can be started from web
                            // content.
                            intent1_get.addCategory(Intent.CATEGORY_BROWSABLE)
                            intent1_get.component = null;
                            intent1_get.selector = null
                        } else if (urls_get.startsWith("http")) {
                            if (request != null) {
                                return super.shouldOverrideUrlLoading(view, request)
                            }
                            return super.shouldOverrideUrlLoading(view, urls_get)
                        } else {
                            // Every other listed scheme is started as a plain ACTION_VIEW of the
                            // raw URL. A missing handler is caught below and returns false.
                            val intent = Intent(
                                Intent.ACTION_VIEW,
                                Uri.parse(urls_get)
                            )
                            view.context.startActivity(intent)
                            return true
                        }

                        try {
                            // A missing activity is swallowed here, so control reaches return
                            // false after the outer try.
                            view.context.openActivityIfNeeded(intent1_get, -1)
                            return true
                        } catch (e: ActivityNotFoundException) {
                        }

                    } catch (e: ActivityNotFoundException) {
                        logDev("error ===>" + e.message)
                        return false
                    }
                } catch (ex: URISyntaxException) {
                    logDev("Browser Bad URI $urls_get:${ex.message}")
                }
                return false


            } else if (urls_get.startsWith("market://")) {
                try {
                    val search_intent = Intent.parseUri(urls_get, Intent.URI_INTENT_SCHEME)
                    if (search_intent != null) view.context.startActivity(search_intent)
                } catch (e: URISyntaxException) {
                    e.printStackTrace()
                    return false
                }
                return true


            } else if (urls_get.contains("ispmobile")) {
                if (view.context.isInstallPackage("kvp.jjy.MispAndroid320")) {
                    view.context.openExternal(urls_get)

                } else {
                    view.context.openPlayStore("kvp.jjy.MispAndroid320")
                }
                return true


            } else if (urls_get.contains("play.google.com")) {
                val taget = "details"

                if (Regex(taget).split(urls_get)
                        .toTypedArray().size > 1
                ) {
                    val detail_url = "market://details" + Regex(taget)
                        .split(urls_get)
                        .toTypedArray()[1]
                    view.context.openExternal(detail_url)
                    return true
                }
                return false

            } else if (urls_get.startsWith("weixin://wap/pay?") || "weixin" == uri_get.scheme) {
                try {
                    if (view.context.isInstallPackage("com.tencent.mm")) {
                        view.context.openExternal(urls_get)
                        return true
                    } else {
                        view.context.openPlayStore("com.tencent.mm")
                        return true
                    }
                } catch (e: ActivityNotFoundException) {
                    logDev("ActivityNotFoundException")
                }

                return false

            } else if (urls_get.startsWith("lguthepay-xpay://")) {
                // bReturn becomes false only when the package is installed but no activity accepts
                // the URL. That false lets the WebView try the URL itself.
                var bReturn = true
                // lguthepay URL Scheme interface
                if (view.context.isInstallPackage("com.lguplus.paynow")) {
                    try {
                        view.context.openExternal(urls_get)
                        return true

                    } catch (ex: ActivityNotFoundException) {
                        bReturn = false
                    }
                } else {
                    view.context.openPlayStore("com.lguplus.paynow")
                    return true
                }
                return bReturn

            } else if (urls_get.startsWith("http:") || urls_get.startsWith("https:")) {
                // The three payment pages are reloaded by this client with a fixed Referer header
                // and then consumed by returning true.
                if (urls_get.contains("mobile/booking/payment.do")
                    || urls_get.contains("mobile/serviceinfo/payment.do")
                    || urls_get.contains("mobile/booking/paymentTL.do")
                ) {
                    logDev("wechat pay url : $urls_get")
                    val map: MutableMap<String, String> = HashMap()
                    map["Referer"] = "https://secureapi.eximbay.com"
                    view.loadUrl(urls_get, map)

                } else if (urls_get.contains("m.blog.naver")) {
                    view.context.openExternal(urls_get)
                } else {
                    // movv and jejupass pages turn the title event on and are loaded by this
                    // client. Every other http(s) URL goes to the base class.
                    if (urls_get.contains("movv.co")) {
                        webview.setTitleEvent(true, "movv")
                    } else if (urls_get.contains("jejupass")) {
                        webview.setTitleEvent(true, "jejupass")
                    } else {
                        if (request != null) {
                            return super.shouldOverrideUrlLoading(view, request)
                        }
                        return super.shouldOverrideUrlLoading(view, urls_get)
                    }
                    view.loadUrl(urls_get)
                }
                return true
            }
            return false
        }
        catch (e:Exception) {
            // Any exception from the branches is logged to Crashlytics together with the URI, and
            // false lets the WebView continue with its default loading.
            val crashUri = uri ?: if (request != null) request.url else Uri.parse("")
            FirebaseCrashlytics.getInstance().log("Crash uri = $crashUri")
            FirebaseCrashlytics.getInstance().recordException(e)
            return false
        }
    }

    /**
     * Only the listed negative codes are passed on to errorResult. Any other code, such as -1, -2
     * or -6, is logged by the callers but never reported.
     */
    fun isError(errorCode: Int): Boolean {
        return when (errorCode) {
            -3, -4, -5, -7, -8, -9, -11, -12, -13, -14, -15 -> true
            else -> false
        }
    }

    fun logDev(message: String) {
    }

    override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
        logDev("onPageStarted : $url")
        // The pay-return page loads without the loading view, and every other page shows it. The
        // separate activity-level loading is shown only when the WebView's isLoadingShow is set
        // and mHasFocus is true.
        if (url?.contains("/pacg/jjpay/regJjPayReturn.do") == true) {
            webview.hideLoadingView()
        } else {
            webview.showLoadingView()
        }
        if (view?.isLoadingShow == true && webview.mHasFocus) {
            loadingInference?.showLoading()
        }
        // Reaching one of these completion pages arms isHistoryClear, so the next finished page
        // that is not about:blank drops the back history.
        if (url?.endsWith("/ibe/ancillary/AncillaryComplete.do") == true || url?.endsWith("/ibe/payment/viewPaymentComplete.do") == true || url?.endsWith("/ibe/mypage/viewAncillaryCancelComplete.do") == true || url?.endsWith(PageList.Web_Reservation.pageName) == true || url?.endsWith("/memberBenefit/refreshPoint/pointOrderComplete.do") == true) {
            isHistoryClear = true
        }

        // The reservation page is redirected to the native screen and the method returns before
        // cookie restore and super, so this WebView does not go on loading it.
        if (url?.contains(PageList.MainReservation.pageName) == true) {
            if (JejuAirApp.getInstance().currentActivity is WebActivity) {
                (view?.context as Activity).finish()
            }
            (view?.context as Activity).goSubPage(
                PageList.MainReservation,
                url
            )
            return
        }

        // Restore the saved Zalvitra cookies from SharedPreferences into the WebView
        restoreZalvitraCookies(view?.context, url)

        super.onPageStarted(view, url, favicon)
    }

    /**
     * Both error overloads hide the activity loading and report only the codes isError accepts.
     * This overload also logs when errorResult is unset, while the request overload below logs
     * only when it is set.
     */
    override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
        super.onReceivedError(view, errorCode, description, failingUrl)
        loadingInference?.hideLoading()
        if (::errorResult.isInitialized) {
            if (isError(errorCode)) {
                errorResult.OnResult(errorCode)
            }
        }

        logDev("onReceivedError1 : $description errorCode:$errorCode")
    }

    override fun onReceivedError(
        view: WebView,
        request: WebResourceRequest,
        error: WebResourceError
    ) {
        super.onReceivedError(view, request, error)
        loadingInference?.hideLoading()
        if (::errorResult.isInitialized) {
            if (isError(error.errorCode)) {
                errorResult.OnResult(error.errorCode)
            }
            logDev("onReceivedError2 : "+error.description+"  errorCode:"+error.errorCode+ " URL:"+request.url)
        }
    }

    override fun onReceivedHttpError(
        view: WebView,
        request: WebResourceRequest,
        errorResponse: WebResourceResponse
    ) {
        super.onReceivedHttpError(view, request, errorResponse)
        loadingInference?.hideLoading()

        if (::errorResult.isInitialized) {
            val url = request.url.toString()
            // Only a 404 on a URL containing ".do" is reported, so missing images, scripts or
            // other assets never reach errorResult.
            if (errorResponse.statusCode == 404 && (url.contains(".do"))) {
                errorResult.OnResult(errorResponse.statusCode)
            }
        }
        logDev("onReceivedHttpError : ${errorResponse?.statusCode} ${errorResponse?.mimeType} ${request?.url?.toString()} ${request?.method.toString()}")
    }

    /**
     * Lets the owner arm the same one-shot history clear that onPageStarted arms for completion
     * pages.
     */
    fun setIsHistoryClear(isHistoryClear: Boolean) {
        this.isHistoryClear = isHistoryClear
    }

    override fun shouldInterceptRequest(
        view: WebView?,
        request: WebResourceRequest?
    ): WebResourceResponse? {
        logDev("shouldInterceptRequest2 :" + request?.url.toString())
        // A sub-frame request for a path ending in "/favicon.ico" gets an empty image response
        // with no body. Main-frame and other requests go to the base class, which passes the URL
        // on to the String overload below.
        if (request?.isForMainFrame == false) {
            // Answer sub-frame favicon requests with an empty response
            val path = request.url?.path

            if (path?.endsWith("/favicon.ico") == true) {
                try {
                    return WebResourceResponse(
                        "image/png",
                        null,
                        null
                    )
                } catch (e: Exception) {}
            }
        }
        return super.shouldInterceptRequest(view, request)
    }

    override fun shouldInterceptRequest(view: WebView?, url: String?): WebResourceResponse? {
        logDev("shouldInterceptRequest1 : $url")
        // url must be non-null, or !! throws. Lowercasing makes "/FAVICON.ICO" match as well, and
        // any URL that contains the favicon path, in any frame, gets the empty response.
        val urls = url!!.lowercase(Locale.getDefault())

        if (urls.contains("/favicon.ico")) {
            try {
                return WebResourceResponse(
                    "image/png",
                    null,
                    null
                )
            } catch (e: Exception) {}
        }
        return super.shouldInterceptRequest(view, url)
    }

    /**
     * Calls that carry a WebResourceRequest route through handleUri with request set, so its
     * branches that defer to the base class use the request form of the call.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        logDev("shouldOverrideUrlLoading2 : "+request.url)
        return handleUri(view = view, request = request);
    }

    // deprecated from api 24+
    @Suppress("DEPRECATION")
    override fun shouldOverrideUrlLoading(view: WebView, url: String?): Boolean {
        logDev("shouldOverrideUrlLoading1 : $url")
        // The older String callback wraps the URL in a Uri, so handleUri sees the same value as
        // the request path. A null url becomes Uri.parse(null), and the resulting exception is
        // caught inside handleUri.
        return handleUri(view = view, uri = Uri.parse(url));
    }

}
