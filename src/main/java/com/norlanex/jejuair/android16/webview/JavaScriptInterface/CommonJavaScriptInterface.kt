/*
 * Bridges JavaScript calls from a web page into the Android app. Each @JavascriptInterface method
 * does one of these: publishes a named RxBus command, navigates through the current activity,
 * updates login, storage, push or analytics state, or answers by calling a JavaScript callback on
 * the same web view. Many commands pick the event name by checking whether
 * JejuAirApp.instance.currentActivity is a WebActivity, and add a "Main" suffix otherwise, so the
 * listener can tell which host should react. Bridge calls arrive off the main thread, so methods
 * that touch the web view or UI wrap that work in GlobalScope.launch(Dispatchers.Main). Instance
 * state is the web view plus its alert and loading hosts, captured at construction. The companion
 * holds the FirebaseAnalytics instance and client id that GAHybrid reads.
 */
package com.norlanex.jejuair.android16.webview.JavaScriptInterface

import android.Manifest
import android.app.Activity
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Handler
import android.os.Parcelable
import android.provider.MediaStore
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.Log
import android.webkit.JavascriptInterface
import android.webkit.MimeTypeMap
import android.webkit.WebView

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider

import com.google.firebase.analytics.FirebaseAnalytics
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.IAlert
import com.norlanex.jejuair.android16.base.ILoading
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.PERMISSION_ALL_GRANTED
import com.norlanex.jejuair.android16.const_.PERMISSION_EXIST_DENIED
import com.norlanex.jejuair.android16.const_.PERMISSION_FORCE_DENIED
import com.norlanex.jejuair.android16.const_.getInt
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.web.WebActivity
import com.norlanex.jejuair.android16.util.PushUtil
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.extension.getLocalStorage
import com.norlanex.jejuair.android16.util.extension.getLocalStorageBoolean
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.checkPermissions
import com.norlanex.jejuair.android16.util.extension.OnShareText
import com.norlanex.jejuair.android16.util.extension.openExternal
import com.norlanex.jejuair.android16.util.extension.setLocalStorage
import com.norlanex.jejuair.android16.util.extension.setLocalStorageBoolean
import com.norlanex.jejuair.android16.util.extension.callJavaScript
import com.norlanex.jejuair.android16.util.hybrid.JJHybrid
import com.norlanex.jejuair.android16.util.login.LoginManager
import com.norlanex.jejuair.android16.util.rxbus.RxBus
import com.norlanex.jejuair.android16.util.rxbus.RxEvent
import com.norlanex.jejuair.android16.view.CommonToast
import com.norlanex.jejuair.android16.webview.JJWebView

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent.inject

import java.io.File
import java.io.FileOutputStream
import java.io.OutputStream

import org.json.JSONException
import org.json.JSONObject

/**
 * Each instance is tied to one JJWebView. The constructor requires that web view's context to
 * implement both IAlert and ILoading, because the casts in init are forced with !! and throw
 * NullPointerException otherwise.
 */
class CommonJavaScriptInterface(var jjWebview: JJWebView) {
    /**
     * Log tag for the JJDev.d calls below, taken from the class's simple name.
     */
    val TAG: String = CommonJavaScriptInterface::class.simpleName!!

    /**
     * Both dependencies are resolved lazily from Koin on first access, so bridge calls that never
     * use them never trigger the lookup.
     */
    private val loginManager: LoginManager by inject(LoginManager::class.java)
    private val memoryRepository: MemoryRepository by inject(MemoryRepository::class.java)

    @JvmField
    var mWebView: WebView?
    private var alertInterface: IAlert?
    private var loadingInference: ILoading?

    init {
        // Order matters here: mWebView must be assigned first, because the two host casts below
        // read its context.
        mWebView = jjWebview.getWebView()
        alertInterface = (mWebView?.context as? IAlert)!!
        loadingInference = (mWebView?.context as? ILoading)!!
    }

    @JavascriptInterface
    fun onTitle(title: String) {
        // Logs the enclosing method's name, found through an anonymous object's class. The same
        // log line opens most bridge methods.
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // Title updates are forwarded only while a WebActivity is in front; in any other activity
        // the call has no effect.
        if (JejuAirApp.instance.currentActivity is WebActivity) {
            RxBus.publish(RxEvent.OnCommand("onTitle", title))
        }
    }

    //닫기
    @JavascriptInterface
    fun onClose() {
        // Routes exactly like goClose: "onClose" when a WebActivity is current, "onCloseMain" for
        // any other activity, including when currentActivity is null.
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        if (JejuAirApp.instance.currentActivity is WebActivity) {
            RxBus.publish(RxEvent.OnCommand("onClose"))
        } else {
            RxBus.publish(RxEvent.OnCommand("onCloseMain"))
        }
    }

    @JavascriptInterface
    fun callBackBtn(result: String) {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // Only the exact string "Y" triggers the back-button command; any other value, including
        // "y" or "", is ignored.
        if (result == "Y") {
            if (JejuAirApp.instance.currentActivity is WebActivity) {
                RxBus.publish(RxEvent.OnCommand("callBackBtn"))
            } else {
                RxBus.publish(RxEvent.OnCommand("callBackBtnMain"))
            }
        }
    }

    /**
     * Turns one JSON payload from the page into Firebase Analytics calls. Prefixed keys become
     * event parameters or user properties; type "P" logs a screen_view, and type "E" logs the
     * named event with optional transaction and items data. Any other type only updates user
     * properties. Every failure is caught at the end and logged, including an unset
     * mFirebaseAnalytics or a value of the wrong JSON type, so one bad field drops the whole event
     * rather than part of it.
     */
    @JavascriptInterface
    @Throws(JSONException::class)
    fun GAHybrid(JsonData: String) {
        try {
            val jsonObject = JSONObject(JsonData)
            val bundle = Bundle()
            // title, location and type are read up front for the P and E branches. A missing key
            // yields null here instead of a JSONException.
            val event_name =
                if (jsonObject.has("event_name")) jsonObject.getString("event_name") else null
            val ep_page_title = if (jsonObject.has("title")) jsonObject.getString("title") else null
            val ep_page_location =
                if (jsonObject.has("location")) jsonObject.getString("location") else null
            val type = if (jsonObject.has("type")) jsonObject.getString("type") else null

            // JSONObject의 key들을 순회 (동적 파라미터 처리)
            val keys: Iterator<String> = jsonObject.keys()
            while (keys.hasNext()) {
                val key = keys.next()

                // Example: an "ep_" value of 250 characters is cut by chunked(100)[0] to its first
                // 100 characters. A value of 100 characters or fewer is stored unchanged.
                if (key.startsWith("ep_")) {
                    // "ep_"로 시작하는 값은 String으로 처리 (100자 제한)
                    var string_value = ""
                    if (jsonObject.getString(key).length > 100) {
                        string_value = jsonObject.getString(key).chunked(100)[0]
                    } else {
                        string_value = jsonObject.getString(key)
                    }
                    bundle.putString(key, string_value)
                }
                // getDouble throws when the value cannot be read as a number, such as "abc", which
                // aborts the whole call through the catch below.
                if (key.startsWith("cm_")) {
                    // "cm_"로 시작하는 값은 Double로 처리
                    bundle.putDouble(key, jsonObject.getDouble(key))
                }
                if (key.startsWith("up_")) {
                    // "up_"로 시작하는 값은 UserProperty로 처리
                    mFirebaseAnalytics!!.setUserProperty(key, jsonObject.getString(key))
                }
                // "up_uid" also matched the "up_" check above, so it is stored both as a user
                // property and as the user id.
                if (key == "up_uid") {
                    // "up_uid" UserId로 처리
                    mFirebaseAnalytics!!.setUserId(jsonObject.getString(key))
                }
            }

            //GA4 광고 ID, 웹뷰 오너 생성 id 참조
            val adid = JejuAirApp.instance.advertisingId
            // These two user properties are set on every call, whatever the type, after the
            // page-supplied ones. If ga4_cid[0] was never assigned, null is passed.
            mFirebaseAnalytics!!.setUserProperty("up_adid", adid)
            mFirebaseAnalytics!!.setUserProperty("up_cid", ga4_cid[0])

            // For screen views, title becomes screen_name without truncation, while location
            // becomes screen_class cut to 100 characters. A missing location still logs the event,
            // just without screen_class.
            if (type == "P") {
                if (ep_page_title != null) {
                    bundle.putString("screen_name", ep_page_title)
                }

                if (ep_page_location != null) {
                    var string_value = ""
                    if (ep_page_location.length > 100) {
                        string_value = ep_page_location.chunked(100)[0]
                    } else {
                        string_value = ep_page_location
                    }
                    bundle.putString("screen_class", string_value)
                } else {
                    // ep_page_location이 없을 경우 에러 로그 출력
                    Log.d("GA4_WebInterface_Error", "title 값이 null 입니다.")
                }

                // "P" 타입일 경우 "screen_view" 이벤트를 Firebase Analytics에 로깅
                mFirebaseAnalytics!!.logEvent("screen_view", bundle)
            } else if (type == "E") {
                // Transaction fields are copied flat into the same event bundle: "value",
                // "shipping" and "tax" as doubles, everything else as strings. Example:
                // {"value":12.5,"currency":"KRW"} gives value=12.5 and currency="KRW". A
                // transaction key with the same name as an earlier "ep_" or "cm_" key replaces it
                // in the bundle.
                if (jsonObject.has("transaction")) {
                    val transaction = jsonObject.getJSONObject("transaction")
                    val txKeys = transaction.keys()
                    while (txKeys.hasNext()) {
                        val key = txKeys.next()
                        when (key) {
                            "value", "shipping", "tax" -> bundle.putDouble(
                                key,
                                transaction.getDouble(key)
                            )

                            else -> bundle.putString(
                                key,
                                transaction.getString(key)
                            )
                        }
                    }
                }

                // Each element of "items" becomes its own Bundle at the same index: "index" and
                // "quantity" as longs, "price" and "discount" as doubles, other keys as strings.
                // Example: {"quantity":2,"price":9.9,"item_name":"A"} gives quantity=2L, price=9.9
                // and item_name="A".
                if (jsonObject.has("items")) {
                    val items = jsonObject.getJSONArray("items")
                    val bundleArray = arrayOfNulls<Parcelable>(items.length())
                    for (i in 0..<items.length()) {
                        val itemBundle = Bundle()
                        val item = items.getJSONObject(i)
                        val itemKeys = item.keys()
                        while (itemKeys.hasNext()) {
                            val key = itemKeys.next()
                            when (key) {
                                "index", "quantity" -> itemBundle.putLong(
                                    key,
                                    item.getLong(key)
                                )

                                "price", "discount" -> itemBundle.putDouble(key, item.getDouble(key))

                                else -> itemBundle.putString(key, item.getString(key))
                            }
                        }
                        bundleArray[i] = itemBundle
                    }
                    bundle.putParcelableArray("items", bundleArray)
                }

                // event_name is required for type "E". When it is absent, the !! throws and the
                // catch drops the event.
                mFirebaseAnalytics!!.logEvent(event_name!!, bundle)
            }
        } catch (e: Exception) {
            // Logs the exception message or, when that is null, the exception's string form.
            Log.i("GA4_WebInterface_Error", e.message ?: e.toString())
            e.printStackTrace()
        }
    }

    /**
     * Same routing as onClose.
     */
    @JavascriptInterface
    fun goClose() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        if (JejuAirApp.instance.currentActivity is WebActivity) {
            RxBus.publish(RxEvent.OnCommand("onClose"))
        } else {
            RxBus.publish(RxEvent.OnCommand("onCloseMain"))
        }
    }

    //로딩 show
    @JavascriptInterface
    fun onShowLoading() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // Showing the loader is posted to the main thread because bridge calls arrive on a
        // background thread.
        GlobalScope.launch(Dispatchers.Main) { loadingInference?.showLoading(true) }
    }

    @JavascriptInterface
    fun onHideLoading() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        loadingInference?.hideLoading()
    }

    @JavascriptInterface
    fun onLoginState() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // Logged in means a non-empty userId; null and "" both count as logged out.
        val isLogged: Boolean = !TextUtils.isEmpty(JejuAirApp.instance.userId)
        // The flag is wrapped in single quotes, so the page callback receives the string 'true' or
        // 'false' rather than a boolean.
        mWebView?.callJavaScript("callbackLoginState", "'" + isLogged + "'")
    }

    @JavascriptInterface
    fun goOCRCard() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // isWebUpdate is cleared before the camera permission request starts.
        JejuAirApp.instance.isWebUpdate = false
        // checkPermissions reports one of three results through IResult. All granted opens the
        // card scanner on the main thread. Partly denied re-enters goOCRCard, which asks again.
        // Force denied shows an alert whose confirm action leads to the app settings.
        mWebView?.context?.checkPermissions(
            arrayOf<String>(Manifest.permission.CAMERA),
            object : IResult {
                override fun OnResult(result: Any) {
                    if (result == PERMISSION_ALL_GRANTED) {
                        //권한 모두 부여
                        JJDev.d(TAG, "PERMISSION_ALL_GRANTED")
                        GlobalScope.launch(Dispatchers.Main) {
                            // If no activity is in front by the time the main-thread block runs,
                            // the scanner is not opened.
                            if (JejuAirApp.instance.currentActivity == null) return@launch
                            publishGoOcrCard()
                        }
                    } else if (result == PERMISSION_EXIST_DENIED) {
                        //일부 권한 부여
                        JJDev.d(TAG, "PERMISSION_EXIST_DENIED")
                        // Re-entry repeats the whole request, so this cycle continues until the
                        // result is all granted or force denied.
                        goOCRCard()
                    } else if (result == PERMISSION_FORCE_DENIED) {
                        //권한 제거
                        JJDev.d(TAG, "PERMISSION_FORCE_DENIED")

                        // Two-button alert: the first action goes to the settings path, and the
                        // second, labelled with common_txt3, has an empty handler.
                        alertInterface?.showAlert(
                            null,
                            mWebView?.context!!.getStringR(R.string.web_card_scan_txt4),
                            mWebView?.context!!.getStringR(R.string.web_card_scan_txt5),
                            {
                                // 앱 설정 화면으로 이동
                                openSettingsFromOcrCard(this@CommonJavaScriptInterface)
                            },
                            mWebView?.context!!.getStringR(R.string.common_txt3),
                            {
                            },
                            null, null
                        )
                    }
                }
            }
        )
    }

    /**
     * Same three-way permission flow as goOCRCard, using the passport scanner and the passport
     * strings.
     */
    @JavascriptInterface
    fun goOCRPassport() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)

        JejuAirApp.instance.isWebUpdate = false
        mWebView?.context?.checkPermissions(
            arrayOf<String>(Manifest.permission.CAMERA),
            object : IResult {
                override fun OnResult(result: Any) {
                    if (result == PERMISSION_ALL_GRANTED) {
                        //권한 모두 부여
                        JJDev.d(TAG, "PERMISSION_ALL_GRANTED")
                        GlobalScope.launch(Dispatchers.Main) {
                            if (JejuAirApp.instance.currentActivity == null) return@launch
                            publishGoOcrPassport()
                        }
                    } else if (result == PERMISSION_EXIST_DENIED) {
                        //일부 권한 부여
                        JJDev.d(TAG, "PERMISSION_EXIST_DENIED")
                        goOCRPassport()
                    } else if (result == PERMISSION_FORCE_DENIED) {
                        //권한 제거
                        JJDev.d(TAG, "PERMISSION_FORCE_DENIED")
                        alertInterface?.showAlert(
                            null,
                            mWebView?.context!!.getStringR(R.string.web_card_passport_txt5),
                            mWebView?.context!!.getStringR(R.string.web_card_passport_txt6),
                            {
                                // 앱 설정 화면으로 이동
                                openSettingsFromOcrPassport(this@CommonJavaScriptInterface)
                            },
                            mWebView?.context!!.getStringR(R.string.common_txt3),
                            {
                            },
                            null, null
                        )
                    }
                }
            }
        )
    }

    @JavascriptInterface
    fun goPastBoardingPass() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        if (JejuAirApp.instance.currentActivity is WebActivity) {
            RxBus.publish(RxEvent.OnCommand("goPastBoardingPass"))
        } else {
            RxBus.publish(RxEvent.OnCommand("goPastBoardingPassMain"))
        }
    }

    @JavascriptInterface
    fun goLogout() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // Logout is delegated entirely to LoginManager; nothing is reported back to the page.
        loginManager.setLogout()
    }

    @JavascriptInterface
    fun coupon(couponData: String) {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!! + " : " + couponData)
        // The coupon string is handed over unchanged, on the main thread.
        GlobalScope.launch(Dispatchers.Main) {
            publishCoupon(couponData)
        }
    }

    @JavascriptInterface
    fun goMain() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // Finishes a WebActivity that is in front, then asks currentActivity to open MainHome.
        // callBooking, callBoardingPass, callMypage and callService follow the same
        // finish-then-navigate pattern.
        if (JejuAirApp.instance.currentActivity is WebActivity) {
            (JejuAirApp.instance.currentActivity as WebActivity).finish()
        }
        JejuAirApp.instance.currentActivity?.goSubPage(PageList.MainHome)
    }

    @JavascriptInterface
    fun goMenu() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // From a WebActivity, the page closes without animation before the menu command is
        // published. From a MainActivity only the command is sent, and from any other activity
        // nothing happens.
        if (JejuAirApp.instance.currentActivity is WebActivity) {
            (JejuAirApp.instance.currentActivity as WebActivity).finishNoAnim()
            RxBus.publish(RxEvent.OnCommand("goMenuMain"))
        } else if (JejuAirApp.instance.currentActivity is MainActivity) {
            RxBus.publish(RxEvent.OnCommand("goMenuMain"))
        }
    }

    @JavascriptInterface
    fun goBack() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // Requires an Activity context. The history check runs on the main thread, where WebView
        // methods must be called: with history the page goes back one entry, otherwise the hosting
        // activity finishes.
        if (mWebView?.context is Activity) {
            GlobalScope.launch(Dispatchers.Main) {
                if (mWebView!!.canGoBack()) {
                    mWebView!!.goBack()
                } else {
                    val act = mWebView!!.context as Activity
                    act.finish()
                }
            }
        }
    }

    @JavascriptInterface
    fun goMyCoupon() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // The check here is on MainActivity, so the plain "goMyCoupon" name covers WebActivity,
        // every other activity and a null currentActivity.
        if (JejuAirApp.instance.currentActivity is MainActivity) {
            RxBus.publish(RxEvent.OnCommand("goMyCouponMain"))
        } else {
            RxBus.publish(RxEvent.OnCommand("goMyCoupon"))
        }
    }

    //구글 로그인
    @JavascriptInterface
    fun callGoogleSign() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // isWebUpdate is cleared only on the non-WebActivity path.
        if (JejuAirApp.instance.currentActivity is WebActivity) {
            RxBus.publish(RxEvent.OnCommand("callGoogleSign"))
        } else {
            JejuAirApp.instance.isWebUpdate = false
            RxBus.publish(RxEvent.OnCommand("callGoogleSignMain"))
        }
    }

    //일반 로그인 실행
    @JavascriptInterface
    fun executeLogin() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        loginManager.startLogin()
    }

    //공유하기
    @JavascriptInterface
    fun goShare(value: String) {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        try {
            // Expects {"contents":..., "url":...}, and shares nothing unless both are non-empty.
            // Example: contents "A" and url "B" share the text "A\nB". Invalid JSON is ignored
            // without any reply.
            val jObject = JSONObject(value)

            val _svcDesc = jObject.optString("contents", "")
            val _www = jObject.optString("url", "")
            val shareUrl = _svcDesc + "\n" + _www

            if (!TextUtils.isEmpty(_svcDesc) && !TextUtils.isEmpty(_www)) {
                JejuAirApp.instance.currentActivity?.OnShareText(shareUrl)
            }
        } catch (e: Exception) {
            return
        }
    }

    @JavascriptInterface
    fun mobileTicket(boardingPass: String) {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // The boarding-pass string travels unchanged inside the command, with no activity check.
        RxBus.publish(RxEvent.OnCommand("mobileTicket", boardingPass))
    }

    //Local Storage Get
    @JavascriptInterface
    fun onGetLocalStorage(key: String) {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // value stays null when there is no web view or context. JSONObject.put with a null value
        // removes the key, so the page then gets a result containing only "key".
        var value: String? = null

        if (mWebView != null) {
            if (mWebView?.context != null) {
                value = mWebView?.context?.getLocalStorage(key)
            }
        }
        val jResult = JSONObject()
        jResult.put("key", key)
        jResult.put("value", value)

        val jResponse = JSONObject()
        // The reply is {"resultCode":..., "result":{"key":..., "value":...}} sent to
        // callbackLocalStorage. resultCode is always getInt(true), whether or not a value was
        // found.
        jResponse.put("resultCode", getInt(true).toString())
        jResponse.put("result", jResult)


        mWebView?.callJavaScript("callbackLocalStorage", jResponse.toString())
    }

    //Local Storage Set
    @JavascriptInterface
    fun onSetLocalStorage(key: String, value: String) {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // The write is silent; no callback confirms it to the page.
        if (mWebView != null) {
            if (mWebView?.context != null) {
                mWebView?.context?.setLocalStorage(key, value)
            }
        }
    }

    @JavascriptInterface
    fun onExternalPage(url: String?) {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // Null or empty URLs are ignored, so url is non-null once past this check.
        if (!TextUtils.isEmpty(url)) {
            if (mWebView?.context != null) {
                mWebView?.context?.openExternal(url.toString())
            }
        }
    }

    //PDF 저장
    @JavascriptInterface
    fun getBase64FromBlobData(base64PDf: String) {
        // Saves a data-URL payload to Downloads. On Android 10 and later this goes through
        // MediaStore and shows a toast; on older versions it writes a file and posts a
        // notification that opens it. Any failure inside the try ends the method silently.
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)

        // The millisecond clock truncated to Int serves as the notification id, so separate saves
        // get separate ids.
        var notificationId = System.currentTimeMillis().toInt()

        var fileName: String? = null

        // The extension is the text between the first "/" and the first ";". Example:
        // "data:application/pdf;base64,..." gives "pdf", so fileName becomes "<millis>.pdf". This
        // runs before the try, so input missing either character throws out of the method instead
        // of ending silently.
        val mime_type =
            base64PDf.substring(base64PDf.indexOf("/") + 1, base64PDf.indexOf(";"))

        fileName = System.currentTimeMillis().toString() + "." + mime_type
        try {
            // Everything after the first comma is the Base64 body. With no comma, indexOf gives
            // -1, position becomes 0, and the whole string goes to the decoder.
            val position = base64PDf.indexOf(",") + 1
            val bytes = base64PDf.substring(position).toByteArray(Charsets.UTF_8)
            val pdfAsBytes = Base64.decode(bytes, Base64.DEFAULT)
            // The Q+ entry uses fileName as its display name and a fixed application/pdf MIME
            // type, whatever extension was parsed.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                val contentResolver: ContentResolver =
                    JejuAirApp.instance.contentResolver
                val contentValues = ContentValues()
                contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, fileName)
                contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "application/pdf")
                contentValues.put(
                    MediaStore.MediaColumns.RELATIVE_PATH,
                    Environment.DIRECTORY_DOWNLOADS
                )

                // insert returns null when the entry cannot be created. The !! then throws, and
                // the catch ends the method before any toast.
                val fileUri: Uri? = contentResolver.insert(MediaStore.Downloads.EXTERNAL_CONTENT_URI, contentValues)

                val outputStream: OutputStream? = contentResolver.openOutputStream(fileUri!!)
                outputStream!!.write(pdfAsBytes)
                outputStream.close()

                contentValues.clear()

                CommonToast.makeToast(
                    JejuAirApp.instance,
                    JejuAirApp.instance.getStringR(R.string.common_txt47)
                )
                    .show()
            } else {
                // The pre-Q path writes straight into the public Downloads directory; append=false
                // overwrites any file with the same name.
                val file: File? = Environment.getExternalStoragePublicDirectory(
                    Environment.DIRECTORY_DOWNLOADS
                )
                val localFile = File(file, fileName)
                val os = FileOutputStream(localFile, false)
                os.write(pdfAsBytes)
                os.flush()
                os.close()

                if (localFile.exists()) {
                    val mIntent = Intent()

                    mIntent.setAction(Intent.ACTION_VIEW)

                    // The file is exposed through FileProvider under the authority packageName +
                    // ".provider", and the intent grants read access to whichever app opens it.
                    val uri: Uri = FileProvider.getUriForFile(
                        JejuAirApp.instance,
                        JejuAirApp.instance.applicationContext.packageName + ".provider",
                        localFile
                    )
                    mIntent.setDataAndType(
                        uri,
                        MimeTypeMap.getSingleton().getMimeTypeFromExtension("pdf")
                    )
                    mIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)

                    // Request code 1 with FLAG_CANCEL_CURRENT cancels any pending intent left by
                    // an earlier save and replaces it with this one.
                    val pi = PendingIntent.getActivity(
                        JejuAirApp.instance,
                        1,
                        mIntent,
                        PendingIntent.FLAG_CANCEL_CURRENT
                    )

                    val title: String? =
                        JejuAirApp.instance.getStringR(R.string.common_txt47)
                    val message: String? =
                        JejuAirApp.instance.getStringR(R.string.common_txt49)

                    val notificationManager =
                        JejuAirApp.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                    var notification: Notification? = null

                    // From Android O a notification needs a channel. The "channel" channel is
                    // created just before notify, and creating it again with the same id on later
                    // saves is allowed.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        val CHANNEL_ID = "channel"
                        val notificationChannel =
                            NotificationChannel(
                                CHANNEL_ID,
                                JejuAirApp.instance.getStringR(R.string.common_txt29),
                                NotificationManager.IMPORTANCE_LOW
                            )

                        val builder = NotificationCompat.Builder(
                            JejuAirApp.instance,
                            CHANNEL_ID
                        )
                        builder.setContentTitle(title)
                        builder.setContentText(message)
                        builder.setContentIntent(pi)

                        builder.setAutoCancel(true) //Set auto cancel
                        builder.setChannelId(CHANNEL_ID)
                        builder.setSmallIcon(R.drawable.ic_notificaion)

                        notification = builder.build()
                        notificationManager.createNotificationChannel(notificationChannel)
                        notificationManager.notify(notificationId, notification)
                    } else {
                        val builder = NotificationCompat.Builder(
                            JejuAirApp.instance,
                            "channel"
                        )
                        // -1 is Notification.DEFAULT_ALL: default sound, vibration and lights.
                        builder.setDefaults(-1)

                        val time_ = System.currentTimeMillis()

                        builder.setWhen(time_) //Display the time
                        builder.setSmallIcon(R.drawable.ic_notificaion)
                        builder.setContentTitle(title)
                        builder.setContentText(message)

                        builder.setAutoCancel(true) //Set auto cancel

                        notification = builder.build();

                        notificationManager.notify(notificationId, notification)

                        // On this branch the notification is removed again 1000 ms after it is
                        // posted.
                        Handler().postDelayed({
                            notificationManager.cancel(notificationId)
                        }, 1000)
                    }
                }
            }
        } catch (e: Exception) {
            return
        }
    }

    @JavascriptInterface
    fun onSMSReception() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        RxBus.publish(RxEvent.OnCommand("onSMSReception"))
    }

    @JavascriptInterface
    fun userInfo(info: String) {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!! + info)
        val JSKey_keepPage = "keepPage"

        var linkParams: HashMap<Any, Any>? = null

        // Outside login-only mode, keepPage="true" is passed along. In login-only mode the hosting
        // activity is finished first, which requires its context to be an Activity, and linkParams
        // stays null. importUserInfo's second argument is true whenever isLogin is not exactly
        // true, that is false or not yet set.
        if (!jjWebview.onlyLogin) {
            linkParams = hashMapOf<Any, Any>(JSKey_keepPage to "true")
        } else {
            (jjWebview.context as Activity).finish()
        }

        /* isLogin */
        loginManager.importUserInfo(info, loginManager.isLogin.value != true, linkParams)
    }

    @JavascriptInterface
    fun onInfomation() {
        // Only logs the call; it has no other effect.
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
    }

    @JavascriptInterface
    fun onPage(url: String) {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // The URL goes straight to goSubPage on the current activity; nothing happens if no
        // activity is in front.
        JejuAirApp.instance.currentActivity?.goSubPage(url)
    }

    //푸쉬 수신동의
    @JavascriptInterface
    fun callSetPushMkt(result: String) {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)

        // "1" means consent, anything else means refusal. The flag is stored as MKT_FLAG and then
        // passed to PushUtil, which falls back to the application context when the web view has
        // none.
        if (mWebView != null) {
            mWebView?.context?.let {
                it.setLocalStorageBoolean("MKT_FLAG", result == "1")
            }
        }

        PushUtil.onSetConfig(
            mWebView?.context ?: JejuAirApp.instance,
            true,
            result == "1"
        )
    }

    //푸쉬 수신동의 여부 받기
    @JavascriptInterface
    fun callGetPushMkt() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // A missing context or a missing flag both read as refusal, because only a true value
        // gives "1". The page receives {"result":"1"} or {"result":"0"} through callbackPushMkt.
        val value = mWebView?.context?.getLocalStorageBoolean("MKT_FLAG")
        val json = JSONObject()
        json.put("result", if (value == true) "1" else "0")

        mWebView?.callJavaScript("callbackPushMkt", json.toString())
    }

    //경유지 선택 callback
    @JavascriptInterface
    fun callbackStation(result: String) {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // setResult must come before finish so the caller receives RESULT_OK with the station data
        // under "callSelectStation". The target is currentActivity, which may differ from the
        // activity hosting this web view.
        val intent = Intent()
        intent.putExtra("callSelectStation", result)
        JejuAirApp.instance.currentActivity?.setResult(Activity.RESULT_OK, intent)
        JejuAirApp.instance.currentActivity?.finish()
    }

    //다이렉트 예약
    @JavascriptInterface
    fun callBooking() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // This no-argument variant opens the reservation tab plainly; the variant below passes the
        // page's url along with the same page.
        if (JejuAirApp.instance.currentActivity is WebActivity) {
            (JejuAirApp.instance.currentActivity as WebActivity).finish()
        }
        JejuAirApp.instance.currentActivity?.goSubPage(PageList.MainReservation)
    }

    //종합예약 예약 변경
    @JavascriptInterface
    fun callBooking(url: String) {
        // Same finish-then-navigate steps as the no-argument callBooking, but url is handed to
        // goSubPage with MainReservation.
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        if (JejuAirApp.instance.currentActivity is WebActivity) {
            (JejuAirApp.instance.currentActivity as WebActivity).finish()
        }
        JejuAirApp.instance.currentActivity?.goSubPage(
            PageList.MainReservation,
            url
        )
    }

    //체크인 바로가기
    @JavascriptInterface
    fun callBoardingPass() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        if (JejuAirApp.instance.currentActivity is WebActivity) {
            (JejuAirApp.instance.currentActivity as WebActivity).finish()
        }
        JejuAirApp.instance.currentActivity?.goSubPage(PageList.MainTicket)
    }

    //마이페이지
    @JavascriptInterface
    fun callMypage() {
        // Same steps as callBoardingPass, with MyPage as the target.
        if (JejuAirApp.instance.currentActivity is WebActivity) {
            (JejuAirApp.instance.currentActivity as WebActivity).finish()
        }
        JejuAirApp.instance.currentActivity?.goSubPage(PageList.MainMyPage)
    }

    //추가서비스
    @JavascriptInterface
    fun callService() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // When isScheduleTap is true, the extra-service web page opens on top without closing
        // anything. Otherwise a WebActivity in front is finished and the main extra tab opens.
        if (memoryRepository.isScheduleTap.value == true) {
            JejuAirApp.instance.currentActivity?.goSubPage(PageList.Web_Extra)
        } else {
            if (JejuAirApp.instance.currentActivity is WebActivity) {
                (JejuAirApp.instance.currentActivity as WebActivity).finish()
            }
            JejuAirApp.instance.currentActivity?.goSubPage(PageList.MainExtra)
        }
    }

    @JavascriptInterface
    fun goPay(url: String) {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        // Payment commands are ignored unless a WebActivity is in front.
        if (JejuAirApp.instance.currentActivity is WebActivity) {
            RxBus.publish(RxEvent.OnCommand("goPay", url))
        }
    }

    @JavascriptInterface
    fun closePay() {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)
        if (JejuAirApp.instance.currentActivity is WebActivity) {
            RxBus.publish(RxEvent.OnCommand("closePay"))
        }
    }

    @JavascriptInterface
    fun closePay2(result: String) {
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + CommonJavaScriptInterface::class.simpleName!!)

        // JSONObject.quote turns the result into a JS string literal, for example ab"c becomes
        // "ab\"c", so it can be spliced into the payResult call. closePay is then published with
        // no activity check, unlike closePay().
        mWebView?.callJavaScript("payResult", JSONObject.quote(result))
        RxBus.publish(RxEvent.OnCommand("closePay"))
    }

    @JavascriptInterface
    fun jejuHybrid(encParams: String) {
        // Forwards the raw string unchanged to JJHybrid together with the host activity and web
        // view. The context must be a BaseActivity and mWebView non-null, otherwise the cast or
        // the !! throws.
        JJHybrid.executePlugin(encParams, jjWebview.context as BaseActivity<*>, mWebView!!)
    }

    /**
     * Companion state is shared by every instance and must be prepared before GAHybrid runs.
     */
    companion object {
        /**
         * Fixed bridge name string, kept as a constant so every caller uses the same value.
         */
        val JAVA_SCRIPT_INTERFACE_NAME: String = "JejuAir"

        /**
         * One-slot array whose slot 0 is sent as the up_cid user property on every GAHybrid call.
         */
        var ga4_cid: Array<String?> = arrayOfNulls<String>(1)

        /**
         * Stays null until assigned. GAHybrid dereferences it with !!, so any call made before
         * assignment is dropped by GAHybrid's catch.
         */
        var mFirebaseAnalytics: FirebaseAnalytics? = null
    }
}
