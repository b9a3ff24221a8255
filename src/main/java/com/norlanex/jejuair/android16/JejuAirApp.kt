/*
 * Android Application that, on creation, starts Koin with six modules, installs a global RxJava
 * error handler, applies the custom typeface, then sets up the Zalvitra SDK, Firebase, the
 * advertising ID lookup and Airbridge, in that order. It also keeps process-wide session state:
 * cookies, login fields, cached language and country codes, and the current activity. Other code
 * reaches this state through the static instance, which is assigned during construction. Once
 * applicationSetup registers the activity callbacks, a started-activity count drives foreground
 * and background status. Going to the background arms a ten-minute exact alarm aimed at
 * LogoutBroadcastReceiver, and coming back cancels it.
 */
package com.norlanex.jejuair.android16

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlarmManager
import android.app.Application
import android.app.PendingIntent
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import android.os.Bundle
import android.text.TextUtils
import android.util.Log
import android.view.WindowManager
import base.BaseApplication
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeConfig
import co.ab180.dependencies.org.koin.core.error.KoinAppAlreadyStartedException
import co.ab180.dependencies.org.koin.core.error.NoScopeDefFoundException
import co.ab180.dependencies.org.koin.core.error.ScopeAlreadyCreatedException
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.InstallReferrerStateListener
import com.google.android.gms.ads.identifier.AdvertisingIdClient
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.norlanex.jejuair.android16.webview.JavaScriptInterface.CommonJavaScriptInterface
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.google.firebase.installations.FirebaseInstallations
import com.google.gson.Gson
import com.norlanex.jejuair.android16.const_.BASE_COUNTRY_CODE
import com.norlanex.jejuair.android16.const_.BASE_LOCALE
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.DEFAULT_PATH_LOCALE
import com.norlanex.jejuair.android16.const_.FILE_NAME_LOCALE
import com.norlanex.jejuair.android16.const_.FILE_PATH_LOCALE
import com.norlanex.jejuair.android16.const_.IS_TEST
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.di.etcModule
import com.norlanex.jejuair.android16.di.loginModule
import com.norlanex.jejuair.android16.di.networkModule
import com.norlanex.jejuair.android16.di.dataSourceModule
import com.norlanex.jejuair.android16.di.repositoryModule
import com.norlanex.jejuair.android16.di.viewModelModule
import com.norlanex.jejuair.android16.etc.JJBroadcastReceiver
import com.norlanex.jejuair.android16.etc.LogoutBroadcastReceiver
import com.norlanex.jejuair.android16.model.LanguagesItem
import com.norlanex.jejuair.android16.model.LocaleData
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.ui.push.PushClickActivity
import com.norlanex.jejuair.android16.util.PushUtil
import com.norlanex.jejuair.android16.util.TypefaceUtil
import com.norlanex.jejuair.android16.util.extension.getCommaFormat
import com.norlanex.jejuair.android16.util.extension.sharedPref
import device.DeviceUtil
import zalvitra.Zalvitra
import zalvitra.ZalvitraConfig
import zalvitra.ZalvitraTask
import zalvitra.ZalvitraUtil
import zalvitra.PayloadTask
import zalvitra.R as ZalvitraR
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.plugins.RxJavaPlugins
import java.io.IOException
import java.io.UnsupportedEncodingException
import java.net.CookieManager
import java.net.SocketException
import java.net.URLEncoder
import java.security.InvalidAlgorithmParameterException
import java.security.InvalidKeyException
import java.security.NoSuchAlgorithmException
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.concurrent.TimeUnit
import javax.crypto.BadPaddingException
import javax.crypto.IllegalBlockSizeException
import javax.crypto.NoSuchPaddingException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import model.AppData
import model.EventPayload
import network.NetworkHelper
import app.network.RequestClient
import org.json.JSONObject
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.logger.Level
import storage.GroobeePreferences
import storage.ServiceKeyProvider
import tracking.GroobeeLifecycleCallbacks

/**
 * Marked open so it can be subclassed. onCreate does not call applicationSetup, so lifecycle
 * tracking and the airplane-mode receiver stay inactive until something calls it.
 */
open class JejuAirApp : BaseApplication() {

    var cookieString: String? = ""
    /**
     * A java.net cookie store, separate from the WebView android.webkit.CookieManager that
     * setLoginInfo uses. It is created lazily by the cookieM getter.
     */
    var cookieManager: CookieManager? = null

    /**
     * 캐쉬 데이타를 지울 것인가..
     */
    var cookieClear: Boolean? = false

    /**
     * 웹 페이지 전체를 다시 로딩 시켜야 하는 여부
     */
    var isWebUpdate: Boolean? = true
    /*************************************************************************
     * sign
     */
    var bUserUpdate: Boolean? = false
    /*************************************************************************
     * 회원가입/로그인
     */
    var userId: String = ""
    /**
     * Holds the URL-encoded form of the name that setLoginInfo receives, not the raw name.
     */
    var userName: String = ""
    /**
     * Copied from the login model by setLoginInfo. An empty string means no grade was supplied.
     */
    var membergrade: String = ""
    /**
     * 캐쉬 데이타를 지울 것인가..
     */
    var webHistoryClear: Boolean? = false

    /**
     * Tag used for the JJDev log calls in this class.
     */
    val TAG = JejuAirApp::class.simpleName

    /**
     * Filled asynchronously by initFireBase when the Firebase Installations request succeeds. It
     * stays null while the request is pending and after a failure.
     */
    var firebaseID: String? = null
    /**
     * Set to true when the installation-ID request finishes, whether it succeeded or failed.
     * Together with firebaseID this separates "not finished yet" from "finished without an ID".
     */
    var firebaseTask: Boolean = false

    // Read and written through its own accessors (getAdvertisingId/setAdvertisingId from Java).
    var advertisingId: String? = null

    /**
     * Cache for the resolver methods. LanguageCode and LanguageAndCountryCode overwrite it
     * whenever shared preferences hold a non-empty LANGUAGE_CODE, so a value from setLanguageCode
     * lasts only while the preference is empty.
     */
    private var languageCode: String? = null
    /**
     * Cache for CountryCode and LanguageAndCountryCode, overwritten from the COUNTRY_CODE
     * preference in the same way.
     */
    private var countryCode: String? = null

    init {
        // Assigned in the constructor, before onCreate runs, so getInstance already works inside
        // the onCreate steps and in the async callbacks they start.
        instance = this
    }

    /**
     * Builds the SDK configuration and wires the SDK holder's helpers. It then picks a service key
     * and, if one exists, prepares stored IDs, the cookie-sync flag and startup tasks. The runtime
     * configuration is saved to SDK preferences in every case. Finally it registers the SDK's own
     * activity callbacks and sets its log level.
     */
    fun initZalvitra() { // Optional settings
        val apiKey = if (IS_TEST) "" else "" //구르비

        val builder = ZalvitraConfig.Builder()
        if (!ZalvitraUtil.isEmpty(apiKey)) {
            // The API key is a static on ZalvitraConfig.Builder, not a field of the builder
            // instance, and the later reads go through the same static.
            ZalvitraConfig.Builder.apiKey = apiKey
        } else {
            ZalvitraUtil.logWarning(ZalvitraConfig.TAG, "Api Key is Empty. Please register api key.")
        }
        builder.pushMoveActivityEnabled = false
        builder.pushMoveActivityClassName = PushClickActivity::class.java.name
        builder.handlePushDeepLinks = true
        builder.pushSmallNotificationIcon = resources.getResourceName(R.mipmap.ic_launcher)
        builder.inAppMessageMarginTop = 30
        builder.inAppMessageMarginBottom = 40
        // Importance 4 is applied only above API 24. On older devices the builder keeps its own
        // value, and that value is saved below only if it is non-null.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N) {
            builder.pushImportance = 4
        }
        val config = ZalvitraConfig(builder)

        // SDK setup with the built configuration
        ZalvitraUtil.logDebug(Zalvitra.TAG, "configure() called with configuration: " + ZalvitraConfig.Builder.apiKey)
        val sdk = Zalvitra.Holder.instance
        // preferences must be set before the sharedPreferences assignment below, which reads
        // through it.
        sdk.preferences = GroobeePreferences(this)
        Zalvitra.context = applicationContext
        sdk.requestClient = RequestClient(this)
        sdk.serviceKeyProvider = ServiceKeyProvider(this)
        sdk.sharedPreferences = sdk.preferences.sharedPreferences
        sdk.networkHelper = NetworkHelper(this)
        val configuredKey = ZalvitraConfig.Builder.apiKey
        // Uses the configured API key when it is non-empty, and otherwise asks ServiceKeyProvider
        // for a key.
        val serviceKey = if (configuredKey != null && configuredKey.isNotEmpty()) ZalvitraConfig.Builder.apiKey else sdk.serviceKeyProvider.getServiceKey()
        if (serviceKey != null && serviceKey.isNotEmpty()) {
            val storedClientId = sdk.preferences.getString(GroobeePreferences.KEY_CLIENT_ID, null)
            // The member ID is kept encrypted in preferences and is decrypted here before it is
            // compared.
            val storedMemberId = sdk.decrypt(sdk.preferences.getString(GroobeePreferences.KEY_MEMBER_ID, null))
            val editor = sdk.sharedPreferences.edit()
            // Runs only when the provider's key equals a decoded reference value. Stored member
            // and client IDs that match their own decoded references are then blanked, and
            // blanking the member ID also blanks the client ID.
            if (sdk.serviceKeyProvider.getServiceKey().equals(ZalvitraUtil.decode(""))) {
                if (storedMemberId != null && storedMemberId.equals(ZalvitraUtil.decode(""))) {
                    GroobeePreferences.putString(editor, GroobeePreferences.KEY_MEMBER_ID, "")
                    GroobeePreferences.putString(editor, GroobeePreferences.KEY_CLIENT_ID, "")
                    editor.apply()
                }
                if (storedClientId != null && storedClientId.equals(ZalvitraUtil.decode(""))) {
                    GroobeePreferences.putString(editor, GroobeePreferences.KEY_CLIENT_ID, "")
                    editor.apply()
                }
            }
            // Read again after the possible reset, so the payload below reflects any blanked
            // values.
            val clientId = sdk.preferences.getString(GroobeePreferences.KEY_CLIENT_ID, null)
            val memberId = sdk.decrypt(sdk.preferences.getString(GroobeePreferences.KEY_MEMBER_ID, null))
            val lastSyncTime = sdk.preferences.getString(GroobeePreferences.KEY_LAST_SYNC_TIME, null)
            val deviceInfo = DeviceUtil.getDeviceInfo(this)
            val sessionId = sdk.createSessionId()
            // With no stored client ID, the new session ID stands in for it. Example: an empty
            // stored client ID gives resolvedClientId equal to sessionId.
            val resolvedClientId = if (clientId != null && clientId.isNotEmpty()) clientId else sessionId
            // Only device info is supplied. Every other AppData argument is null.
            val appData = AppData(deviceInfo, null, null, null, null, null, null, null, null, null, null, null, null, null,
                null, null, null, null, null, null)
            // An empty member ID is sent as null rather than as an empty string.
            val resolvedMemberId = if (memberId != null && memberId.isNotEmpty()) memberId else null
            val payload = EventPayload(serviceKey, "MA", null, sessionId, resolvedClientId, null, resolvedMemberId, null, appData, null, null, null, null, null, null, null)
            // Decides the KEY_SYNC_WEB_COOKIES flag. With no stored sync time the flag is set to
            // false. With a stored time, the flag is set to false only when at least a whole hour
            // has passed.
            if (lastSyncTime != null && lastSyncTime.isNotEmpty()) {
                try {
                    // web cookie sync is switched off once the last sync is an hour or more old
                    val date = Date()
                    // The current time is formatted and then parsed with the same pattern as the
                    // stored value, so both dates are read in one time zone. In that pattern, 'Z'
                    // is matched as literal text.
                    val now = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'").format(date)
                    val format: DateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'")
                    val nowDate = format.parse(now)
                    val lastSyncDate = format.parse(lastSyncTime)
                    // The absolute value makes a stored time in the future count the same way as
                    // one in the past. Example: stored 10:00:00.000, now 11:30 gives 5,400,000 ms.
                    // HOURS.convert turns that into 1, so sync is switched off. A 59-minute gap
                    // converts to 0 and leaves the flag as it was.
                    val diff = Math.abs(nowDate.time - lastSyncDate.time)
                    if (Math.abs(TimeUnit.HOURS.convert(diff, TimeUnit.MILLISECONDS).toInt()) >= 1) {
                        val syncEditor = sdk.sharedPreferences.edit()
                        syncEditor.putBoolean(GroobeePreferences.KEY_SYNC_WEB_COOKIES, false)
                        syncEditor.apply()
                    }
                } catch (e: Exception) {
                    // A stored time that does not match the pattern throws a ParseException here,
                    // and the flag is left unchanged.
                    ZalvitraUtil.logException(Zalvitra.TAG, "Error logging allowSyncWebCookies", e)
                }
            } else {
                val syncEditor = sdk.sharedPreferences.edit()
                syncEditor.putBoolean(GroobeePreferences.KEY_SYNC_WEB_COOKIES, false)
                syncEditor.apply()
            }
            val sdkInstance = Zalvitra.Holder.instance
            val executor = sdkInstance.executor
            // Three tasks go to the SDK executor only after the preferences above have been
            // prepared. How they are ordered relative to each other depends on that executor.
            executor.execute(PayloadTask(payload, 15))
            executor.execute(ZalvitraTask(sdkInstance, 1))
            executor.execute(ZalvitraTask(sdkInstance, 3))
            val listEditor = sdkInstance.sharedPreferences.edit()
            // The pending list is reset to an empty JSON array on each call, after the tasks are
            // queued.
            GroobeePreferences.putString(listEditor, GroobeePreferences.KEY_PENDING_LIST, "[]")
            listEditor.apply()
        } else {
            // Without a service key, no payload or tasks are queued. The configuration is still
            // saved below.
            ZalvitraUtil.logError(Zalvitra.TAG, "Authentication failure. Check the Service Key and PackageName in SDK configuration.")
        }

        // store the runtime configuration
        val preferences = Zalvitra.Holder.instance.preferences
        ZalvitraUtil.logInfo(GroobeePreferences.TAG, preferences.context.getString(ZalvitraR.string.RUNTIME_CONFIG_PROVIDER_SET_RUNTIME_CONFIG, config.toString()))
        val configEditor = preferences.sharedPreferences.edit()
        val context = preferences.context
        // Nullable Boolean and Int values are written only when non-null. String values always go
        // through GroobeePreferences.putString, including the large icon, which is passed as null.
        GroobeePreferences.putString(configEditor, context.getString(ZalvitraR.string.KEY_VARIABLE_ZALVITRA_API_KEY), ZalvitraConfig.Builder.apiKey)
        val handlePushDeepLinksKey = context.getString(ZalvitraR.string.KEY_VARIABLE_HANDLE_PUSH_DEEP_LINKS)
        val handlePushDeepLinks = ZalvitraConfig.builder.handlePushDeepLinks
        if (handlePushDeepLinks != null) {
            configEditor.putBoolean(handlePushDeepLinksKey, handlePushDeepLinks)
        }
        val pushMoveActivityEnabledKey = context.getString(ZalvitraR.string.KEY_VARIABLE_PUSH_MOVE_ACTIVITY_ENABLED)
        val pushMoveActivityEnabled = ZalvitraConfig.builder.pushMoveActivityEnabled
        if (pushMoveActivityEnabled != null) {
            configEditor.putBoolean(pushMoveActivityEnabledKey, pushMoveActivityEnabled)
        }
        GroobeePreferences.putString(configEditor, context.getString(ZalvitraR.string.KEY_VARIABLE_PUSH_MOVE_ACTIVITY_CLASS_NAME), ZalvitraConfig.builder.pushMoveActivityClassName)
        GroobeePreferences.putString(configEditor, context.getString(ZalvitraR.string.KEY_VARIABLE_PUSH_SMALL_NOTIFICATION_ICON), ZalvitraConfig.builder.pushSmallNotificationIcon)
        GroobeePreferences.putString(configEditor, context.getString(ZalvitraR.string.KEY_VARIABLE_PUSH_LARGE_NOTIFICATION_ICON), null)
        val marginTopKey = context.getString(ZalvitraR.string.KEY_VARIABLE_IN_APP_MESSAGE_MARGIN_TOP)
        val marginTop = ZalvitraConfig.builder.inAppMessageMarginTop
        if (marginTop != null) {
            configEditor.putInt(marginTopKey, marginTop)
        }
        val marginBottomKey = context.getString(ZalvitraR.string.KEY_VARIABLE_IN_APP_MESSAGE_MARGIN_BOTTOM)
        val marginBottom = ZalvitraConfig.builder.inAppMessageMarginBottom
        if (marginBottom != null) {
            configEditor.putInt(marginBottomKey, marginBottom)
        }
        val pushImportanceKey = context.getString(ZalvitraR.string.KEY_VARIABLE_PUSH_IMPORTANCE)
        val pushImportance = ZalvitraConfig.builder.pushImportance
        if (pushImportance != null) {
            configEditor.putInt(pushImportanceKey, pushImportance)
        }
        configEditor.apply()
        // Registers the SDK's lifecycle callbacks. These are independent of
        // JJActivityLifecycleCallbacks, which regiLifeCycle registers.
        registerActivityLifecycleCallbacks(GroobeeLifecycleCallbacks.Holder.instance)
        ZalvitraUtil.logLevel = 2
    }

    /**
     * Installs the process-wide handler for errors RxJava cannot deliver to a subscriber. An
     * UndeliverableException is unwrapped one level. Network and interruption errors are dropped,
     * programming errors are sent to the thread's uncaught handler, and anything else is logged as
     * a warning.
     */
    fun initRxJava() {
        RxJavaPlugins.setErrorHandler{ e: Throwable? ->
            var error = e
            if (error is UndeliverableException)
            {
                // If the wrapper has no cause, error becomes null. No type check below then
                // matches, so it ends at the warning with a null message.
                error = error.cause
            }
            // SocketException is a subclass of IOException, so both tests cover the same family of
            // network failures.
            if (error is IOException || error is SocketException) return@setErrorHandler // fine, irrelevant network problem or API that throws on cancellation


            if (error is InterruptedException) return@setErrorHandler // InterruptedException 쓰레드처리의 쓰레드 인터럽트 알림용의 예외.


            // that's likely a bug in the application
            if (error is NullPointerException || error is IllegalArgumentException) {
                // Passing the error to the current thread's uncaught handler lets the app's normal
                // crash handling take it, usually ending the process.
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error)
                return@setErrorHandler
            }
            if (error is IllegalStateException)
            {
                Thread.currentThread().uncaughtExceptionHandler.uncaughtException(Thread.currentThread(), error)
                return@setErrorHandler
            }
            JJDev.w(TAG, "Undeliverable exception received, not sure what to do  " + error?.localizedMessage)
        }
    }

    /**
     * The order matters. Koin starts first so injected components can be resolved, and the RxJava
     * handler is installed before the SDKs start their work.
     */
    override fun onCreate() {
        super.onCreate()
        JJDev.d(TAG, "onCreate")

        // initialization Koin
        startKoin {
            androidLogger(Level.NONE)
            androidContext(this@JejuAirApp)
            modules(dataSourceModule)
            modules(repositoryModule)
            modules(viewModelModule)
            modules(loginModule)
            modules(etcModule)
            modules(networkModule)
            // Lets a definition in a later module replace one with the same type in an earlier
            // module instead of failing at startup.
            allowOverride(true)
        }


        // crash fix
        initRxJava()

        TypefaceUtil.setCustomFont_Typeface(this)

        //zalvitra 초기화 및 실행
        initZalvitra()


        initFireBase()

        // Runs on a background coroutine and returns at once, so advertisingId may still be null
        // when initAirbridge runs on the next line.
        initAdvertisingIdClient()

        // Airbridge gets whatever userId holds at this point. setLoginInfo later changes the field
        // but does not update Airbridge.
        initAirbridge()


    }

    /**
     * setLoginInfo
     *
     * @param userinfo
     * @throws UnsupportedEncodingException
     * @throws InvalidAlgorithmParameterException
     * @throws InvalidKeyException
     * @throws NoSuchAlgorithmException
     * @throws BadPaddingException
     * @throws IllegalBlockSizeException
     * @throws NoSuchPaddingException
     */
    @Throws(UnsupportedEncodingException::class, InvalidAlgorithmParameterException::class, InvalidKeyException::class, NoSuchAlgorithmException::class, BadPaddingException::class, IllegalBlockSizeException::class, NoSuchPaddingException::class)
    fun setLoginInfo(userinfo: UserInfoModel, memoryRepository: MemoryRepository, localRepository: LocalRepository) {
        // Spreads one login model across this object, localRepository, memoryRepository, push
        // registration and the WebView cookie jar. It fills missing strings with empty strings.
        // Callers must handle the crypto exceptions declared above.
        userId = userinfo.userId ?: ""
        // Only non-empty names are encoded with URLEncoder in UTF-8. Example: "Kim Lee" becomes
        // "Kim+Lee", and null or empty becomes an empty string.
        userName = if(userinfo.name != null && userinfo.name!!.isNotEmpty()) URLEncoder.encode(userinfo.name, "UTF-8") ?: "" else ""
        membergrade = userinfo.membergrade ?: ""

        // setting localRepository's user model
        localRepository.membergrade = userinfo.membergrade ?: ""
        localRepository.korFirstName = userinfo.korFirstName ?: ""
        localRepository.korLastName = userinfo.korLastName ?: ""
        localRepository.engFirstName = userinfo.engFirstName ?: ""
        localRepository.engLastName = userinfo.engLastName ?: ""
        localRepository.userToken = userinfo.appToken ?: ""

        // 유저 포인트 업데이트..
        memoryRepository.availPoint.postValue("${userinfo.availPoint?.getCommaFormat() ?: "0"}P")

        val ffpNo = userinfo.ffpNo ?: ""
        // Push login uses the ffpNo value, or an empty string when it is missing.
        PushUtil.onLogin(this, ffpNo)


        // 쿠키 꼭 1건 넣고 들어가 주세요.
        val cookieManager = android.webkit.CookieManager.getInstance()
        cookieManager.setAcceptCookie(true)
        // Sets an appToken cookie for BASE_URL so that WebView requests to that site carry the
        // token. flush writes the cookie store to persistent storage.
        cookieManager.setCookie(BASE_URL, "appToken=" + userinfo.appToken)
        cookieManager.flush()
    }

    /**
     * getAdvertisingIdInfo blocks and must not run on the main thread, so it runs on
     * Dispatchers.IO. The ID is stored only when the user has not limited ad tracking. Any
     * failure, such as missing Play services, leaves advertisingId unchanged.
     */
    fun initAdvertisingIdClient(){
        GlobalScope.launch(Dispatchers.IO) {
            try {
                var advertisingIdInfo = AdvertisingIdClient.getAdvertisingIdInfo(applicationContext)
                if(advertisingIdInfo.isLimitAdTrackingEnabled.not()) {
                    getInstance().advertisingId = advertisingIdInfo.id
                    JJDev.d("initAdvertisingIdClient", "advertisingId : ${advertisingIdInfo.id}")
                } else {
                    JJDev.d("initAdvertisingIdClient","Unable to get advertisingId ID")
                }
            } catch (e: Exception) {

            }
        }
    }

    /**
     * Returns language, then codeDivider, then country. Each part is resolved in this order:
     * preference, cached field, device language pack, then the BASE default. Only the language is
     * lowercased. Example: with empty preferences and cache, a device pack of langCd "KO" and
     * cntryCd "KR" gives "ko-KR", or "ko_KR" with "_" as divider.
     */
    fun LanguageAndCountryCode(codeDivider: String = "-"): String {
        val sharedPrefs = sharedPref
        val languageCode = sharedPrefs.getString("LANGUAGE_CODE", "")
        val countryCode = sharedPrefs.getString("COUNTRY_CODE", "")

        if (!TextUtils.isEmpty(languageCode)) this.languageCode = languageCode
        if (!TextUtils.isEmpty(countryCode)) this.countryCode = countryCode

        if (TextUtils.isEmpty(this.countryCode)) {
            // deviceLangPack is a computed property that reads and parses the locale file on every
            // access, so this method can read the file twice.
            val deviceLangPack = deviceLangPack
            if (deviceLangPack != null) this.countryCode = deviceLangPack.cntryCd
        }
        if (TextUtils.isEmpty(this.languageCode)) {
            val deviceLangPack = deviceLangPack
            if (deviceLangPack != null) this.languageCode = deviceLangPack.langCd
        }

        if (TextUtils.isEmpty(this.languageCode)) this.languageCode = BASE_LOCALE

        if (TextUtils.isEmpty(this.countryCode)) this.countryCode = BASE_COUNTRY_CODE

        this.languageCode = this.languageCode?.lowercase()

        return "${this.languageCode}$codeDivider${this.countryCode}"
    }

    /**
     * The same resolution chain as in LanguageAndCountryCode, for the country only. The code is
     * returned without any case change.
     */
    fun CountryCode(): String {
        val sharedPrefs = sharedPref
        val countryCode = sharedPrefs.getString("COUNTRY_CODE", "")
        if (!TextUtils.isEmpty(countryCode)) this.countryCode = countryCode
        if (TextUtils.isEmpty(this.countryCode)) {
            val deviceLangPack = deviceLangPack
            if (deviceLangPack != null) this.countryCode = deviceLangPack.cntryCd
        }
        if (TextUtils.isEmpty(this.countryCode)) this.countryCode = BASE_COUNTRY_CODE
        return this.countryCode!!
    }

    /**
     * The same resolution chain for the language only. The result is lowercased and written back
     * into the cached field.
     */
    fun LanguageCode(): String {
        val sharedPrefs = sharedPref
        val languageCode = sharedPrefs.getString("LANGUAGE_CODE", "")
        if (!TextUtils.isEmpty(languageCode)) this.languageCode = languageCode
        if (TextUtils.isEmpty(this.languageCode)) {
            val deviceLangPack = deviceLangPack
            if (deviceLangPack != null) this.languageCode = deviceLangPack.langCd
        }
        if (TextUtils.isEmpty(this.languageCode)) this.languageCode = BASE_LOCALE

        this.languageCode = this.languageCode?.lowercase()

        return this.languageCode!!
    }

    /**
     * Maps the resolved language code to a Locale. "zh-hk" maps to CHINA, and any code not listed
     * maps to US. Because else covers all remaining codes, the initial default locale is always
     * replaced.
     */
    val locale: Locale
        get() {
            var thisLocale = Locale.getDefault()
            when (LanguageCode()) {
                "ko" -> thisLocale = Locale.KOREA
                "en" -> thisLocale = Locale.US
                "ja" -> thisLocale = Locale.JAPAN
                "zh-cn" -> thisLocale = Locale.CHINA
                "zh-tw" -> thisLocale = Locale.TAIWAN
                "zh-hk" -> thisLocale = Locale.CHINA
                else -> thisLocale = Locale.US
            }
            return thisLocale
        }

    /**
     * Reads the locale JSON for BASE_LOCALE, taken from filesDir when that file exists and from
     * the bundled asset otherwise. Gson parses it into LocaleData. The getter looks for a country
     * whose cntryCd equals the device country, then a language in it whose langCd equals the
     * device language. It returns null when nothing matches.
     */
    val deviceLangPack: LanguagesItem?
        get() {
            val deviceLanguage = deviceLanguage
            val deviceCountry = deviceCountry
            var file: JSONObject? = null
            var filePath = filesDir.path + FILE_PATH_LOCALE
            var fileName = String.format(FILE_NAME_LOCALE, BASE_LOCALE)
            if (com.norlanex.jejuair.android16.util.FileUtil.isFile(filePath, fileName)) {
                file = com.norlanex.jejuair.android16.util.FileUtil.readFileJsonFile(filePath, fileName)
            } else {
                filePath = String.format(DEFAULT_PATH_LOCALE, BASE_LOCALE)
                file = com.norlanex.jejuair.android16.util.FileUtil.readFileJsonAssets(this, filePath)
            }
            var localeData: LocaleData? = null
            localeData = Gson().fromJson(file.toString(), LocaleData::class.java)
            var deviceLanguagesItem: LanguagesItem? = null
            if (localeData.data != null && localeData.data?.locales != null) {
                for (locales in localeData.data?.locales!!) {
                    // Matching is case-sensitive. Example: a device country "US" does not match an
                    // entry "us".
                    if (locales?.cntryCd.equals(deviceCountry,false /*ignoreCase*/)) {
                        if (locales?.languages != null) {
                            for (languages in locales?.languages!!) {
                                if (languages?.langCd.equals(deviceLanguage,false /*ignoreCase*/)) {
                                    deviceLanguagesItem = languages
                                    // break leaves only the inner language loop. The country loop
                                    // keeps going, so if several countries match, the last match
                                    // wins.
                                    break
                                }
                            }
                        }
                    }
                }
            }
            return deviceLanguagesItem
        }

    /**
     * The JVM default locale's language code, such as "en" for en_US.
     */
    val deviceLanguage: String
        get() = Locale.getDefault().language

    /**
     * The JVM default locale's country code, such as "US" for en_US. It is empty when the locale
     * has no country.
     */
    val deviceCountry: String
        get() = Locale.getDefault().country

    val isBackground: Boolean
        get() = mAppStatus == AppStatus.BACKGROUND

    val isReturnedForeground: Boolean
        get() = mAppStatus == AppStatus.RETURNED_TO_FOREGROUND

    fun setAppStatus(appStatus: AppStatus) {
        mAppStatus = appStatus
    }

    /**
     * RETURNED_TO_FOREGROUND is set when the started-activity count goes from 0 to 1. FOREGROUND
     * is set for each further start while activities are already running.
     */
    enum class AppStatus {
        BACKGROUND,  // app is background
        RETURNED_TO_FOREGROUND,  // app returned to foreground(or first launch)
        FOREGROUND // app is foreground
    }

    /**
     * life cycle
     */
    private lateinit var mLifecycleCallbacks: JJActivityLifecycleCallbacks
    /**
     * Starts as BACKGROUND, so isBackground stays true until the registered callbacks see the
     * first activity start.
     */
    private var mAppStatus = AppStatus.BACKGROUND

    /**
     * Tracks the resumed activity, toggles FLAG_SECURE, and keeps a count of started activities.
     * When the count reaches 0 the logout alarm is armed, and when it reaches 1 the alarm is
     * cancelled.
     */
    class JJActivityLifecycleCallbacks : Application.ActivityLifecycleCallbacks {
        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            val className = activity.componentName.className
            JJDev.d("ActivityLifecycle", "ActivityLifecycleCallbacks onActivityCreated : $className")
        }

        override fun onActivityDestroyed(activity: Activity) {
            val className = activity.componentName.className
            JJDev.d("ActivityLifecycle", "ActivityLifecycleCallbacks onActivityDestroyed : $className")
        }

        override fun onActivityPaused(activity: Activity) {
            val curActivity = instance.mCurrentActivity
            // Marks the last resumed activity's window secure while it is paused. This blocks
            // screenshots and hides its content in the recents view. It acts on mCurrentActivity
            // rather than on the activity parameter.
            curActivity?.window?.setFlags(WindowManager.LayoutParams.FLAG_SECURE,  WindowManager.LayoutParams.FLAG_SECURE)

        }

        override fun onActivityResumed(activity: Activity) {
            // The current activity is recorded before the flag is cleared, so the next pause finds
            // this window.
            instance.setCurrentActivity(activity)
            val curActivity = instance.mCurrentActivity
            curActivity?.window?.clearFlags(WindowManager.LayoutParams.FLAG_SECURE)
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}
        /**
         * Example: A starts (count 1, RETURNED, alarm cancelled), then B starts (2, FOREGROUND). A
         * stops (1, no change), then B stops (0, BACKGROUND, alarm armed). When moving between
         * activities, the new one starts before the old one stops, so the count does not dip to 0.
         */
        override fun onActivityStarted(activity: Activity) {
            mRunning += 1
            if (mRunning == 1) {
                instance.setAppStatus(AppStatus.RETURNED_TO_FOREGROUND)
                instance.stopLogoutReceiver()
            } else if (mRunning > 1) {
                instance.setAppStatus(AppStatus.FOREGROUND)
            }
        }

        override fun onActivityStopped(activity: Activity) {
            mRunning -= 1
            if (mRunning == 0) {
                instance.setAppStatus(AppStatus.BACKGROUND)
                instance.startLogoutReceiver()
            }
        }

        companion object {
            /**
             * The counter lives in the companion object, so it is shared by every callbacks
             * instance and is not reset when regiLifeCycle replaces the registered instance.
             */
            private var mRunning = 0
        }
    }

    /********** App Component Seperation (fragment, activity...)  */
    fun regiLifeCycle() {
        // The old callbacks are removed before a new instance is registered, so repeated calls
        // never leave two instances counting the same events.
        if (::mLifecycleCallbacks.isInitialized) unregisterActivityLifecycleCallbacks(mLifecycleCallbacks)
        mLifecycleCallbacks = JJActivityLifecycleCallbacks()
        registerActivityLifecycleCallbacks(mLifecycleCallbacks)
    }

    fun regiBroadcastReceiver() {
        val filter = IntentFilter()
        filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED)
        // Listens for airplane-mode changes through JJBroadcastReceiver.
        registerReceiver(broadcastReceiver, filter)
    }

    fun unregiBroadcastReceiver() {
        // The field is always initialized, so the check always passes. unregisterReceiver throws
        // if the receiver is not registered.
        if (broadcastReceiver != null) unregisterReceiver(broadcastReceiver)
    }

    private val broadcastReceiver: BroadcastReceiver? = JJBroadcastReceiver()
    private lateinit var defHandler: Thread.UncaughtExceptionHandler
    /**
     * Holds the last resumed activity, set by the lifecycle callbacks through setCurrentActivity.
     */
    var mCurrentActivity: Activity? = null

    companion object {
        /**
         * The setter is private, so only the init block assigns the instance. The JvmName
         * annotation sets the getter's name for Java callers.
         */
        @SuppressLint("StaticFieldLeak")
        lateinit var instance: JejuAirApp
            @JvmName("instance") get
            private set
        fun getInstance(): JejuAirApp {
            return instance
        }
        val applicationContext: Context get() = getInstance().applicationContext
    }

    /**
     * Undoes applicationSetup and closes the referrer client. All steps share one try, so if
     * unregistering the receiver throws, for example because it was never registered, the referrer
     * close and status reset are skipped.
     */
    fun applicationExit() {
        JJDev.d(TAG, "appExit")
        try {
            if (::mLifecycleCallbacks.isInitialized) {
                unregisterActivityLifecycleCallbacks(mLifecycleCallbacks)
            }
            unregiBroadcastReceiver()
            endInstallReffer()
            JejuAirApp.getInstance().setAppStatus(AppStatus.BACKGROUND)
        } catch (e: Exception) {
        }
    }

    fun applicationSetup() {
        // The lifecycle callbacks are registered before the receiver. Both must be active for the
        // foreground, background and logout-alarm logic to run.
        regiLifeCycle()
        regiBroadcastReceiver()
    }

    fun devErrorCaught() {
        // Chains onto the current default handler: each crash is logged, then passed on. A second
        // call wraps the wrapper, so each crash would be logged once per call.
        defHandler = Thread.getDefaultUncaughtExceptionHandler()
        Thread.setDefaultUncaughtExceptionHandler { thread, ex ->
            JJDev.e(throwable = ex)
            defHandler.uncaughtException(thread, ex)
        }
    }

    private lateinit var referrerClient: InstallReferrerClient



    /**
     * Opens a connection to the Play install-referrer service. On OK it reads the referrer URL,
     * click time, install-begin time and instant flag. Other response codes and disconnection are
     * ignored. endInstallReffer closes the connection.
     */
    fun installReffer() {
        referrerClient = InstallReferrerClient.newBuilder(this).build()
        referrerClient.startConnection(object : InstallReferrerStateListener {
            override fun onInstallReferrerSetupFinished(responseCode: Int) {
                when (responseCode) {
                    InstallReferrerClient.InstallReferrerResponse.OK -> {
                        // Connection established. 성공적으로 접속이 유지됨
                        val response = referrerClient.installReferrer
                        val referrerUrl = response.installReferrer
                        val referrerClickTime = response.referrerClickTimestampSeconds
                        val appInstallTime = response.installBeginTimestampSeconds
                        val instantExperienceLaunched = response.googlePlayInstantParam
                    }
                }
            }

            override fun onInstallReferrerServiceDisconnected() {
            }
        })
    }

    fun endInstallReffer() {
        // Only closes the connection if installReffer has created the client.
        if (::referrerClient.isInitialized) referrerClient.endConnection()
    }

    /**
     * Creates the cookie store on first read and reuses it after that. If the field is set back to
     * null, the next read creates a new one.
     */
    val cookieM: CookieManager get() {
        if (cookieManager == null) {
            cookieManager = CookieManager()
        }
        return cookieManager as CookieManager
    }

    fun initFireBase(){
        // Initializes Firebase explicitly before the getInstance calls below, which depend on a
        // default app.
        FirebaseApp.initializeApp(this) // Firebase Library 초기화 작업
        // The analytics instance is stored on the JavaScript bridge's static field so that
        // web-page calls can log events.
        CommonJavaScriptInterface.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true) // Firebase Crashlytics 오류 보고 기능 활성화
        // The installation ID arrives asynchronously through the listener. Its result sets
        // firebaseID and then firebaseTask.
        FirebaseInstallations.getInstance().id.addOnCompleteListener { task ->
            if (task.isSuccessful) {
                getInstance().firebaseID = task.result
                JJDev.d("initFireBase", "Installation ID: ${task.result}")
            } else {
                JJDev.d("initFireBase", "Unable to get Installation ID")
            }
            getInstance().firebaseTask = true
        }
    }

    /**
     * Initializes Airbridge with debug-level logging, then sets the current user's ID from userId.
     * The declared Koin exceptions come from the Airbridge SDK's own bundled Koin, not from the
     * app's Koin container.
     */
    @Throws(KoinAppAlreadyStartedException::class, NoScopeDefFoundException::class, ScopeAlreadyCreatedException::class)
    fun initAirbridge(){
        val airbridgeConfig: AirbridgeConfig = AirbridgeConfig.Builder("AIRBRIDGE_APP_NAME", "")
            .setLogLevel(Log.DEBUG)
            .build()

        Airbridge.init(this, airbridgeConfig)
        Airbridge.getCurrentUser().setId(userId)
    }

    /**
     * Android calls onTerminate only in emulated processes, so on real devices cleanup depends on
     * applicationExit being called directly.
     */
    override fun onTerminate() {
        JJDev.d(TAG, "onTerminate")
        applicationExit()
        super.onTerminate()
    }

    /**
     * Returns the same activity as the currentActivity property. It is null until the first
     * activity resumes.
     */
    fun getCurrentActivity(): Activity? {
        return mCurrentActivity
    }

    // The same as getCurrentActivity(), read as a property by the Kotlin callers.
    val currentActivity: Activity?
        @JvmName("currentActivity") get() = mCurrentActivity

    fun setCurrentActivity(mCurrentActivity: Activity) {
        this.mCurrentActivity = mCurrentActivity
    }

    /**
     * languageCode is private, so these explicit functions are the only outside access. They
     * return the raw cached value without running the resolution chain.
     */
    fun getLanguageCode(): String? {
        return languageCode
    }

    fun setLanguageCode(languageCode: String?) {
        this.languageCode = languageCode
    }

    /**
     * Returns the cached country without fallback, which can be null before CountryCode or
     * LanguageAndCountryCode has run.
     */
    fun getCountryCode(): String? {
        return countryCode
    }

    fun setCountryCode(countryCode: String?) {
        this.countryCode = countryCode
    }

    /**
     * Synchronized on the application instance. It first cancels any alarm already set, then sets
     * one exact RTC_WAKEUP alarm 10 × 60000 = 600,000 ms (ten minutes) from now.
     * setExactAndAllowWhileIdle lets it fire during Doze.
     */
    @Synchronized
    fun startLogoutReceiver() {
        JJDev.d("LogoutTimer", "__________ stopLogoutReceiver before startLogoutReceiver")
        stopLogoutReceiver()
        JJDev.d("LogoutTimer", "__________ startLogoutReceiver")
        val timerTime = (10 * 60000L).toInt()
        val intent = Intent(applicationContext, LogoutBroadcastReceiver::class.java)
        intent.action = LogoutBroadcastReceiver.LOGOUT_ACTION
        // Request code 0 and LOGOUT_ACTION must match stopLogoutReceiver and isAlarmRunning, or
        // those methods would not find this PendingIntent. FLAG_IMMUTABLE is required from API 31.
        val pendingIntent = PendingIntent.getBroadcast(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
        val alarmManager = applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager
        val triggerTime = Calendar.getInstance()
        triggerTime.add(Calendar.MILLISECOND, timerTime)
        alarmManager.setExactAndAllowWhileIdle(AlarmManager.RTC_WAKEUP, triggerTime.timeInMillis, pendingIntent)
        JJDev.d("LogoutTimer", "__________ Alarm is started...")
    }

    /**
     * Rebuilds the identical PendingIntent and cancels the alarm, but only when isAlarmRunning
     * finds an existing one.
     */
    fun stopLogoutReceiver() {
        JJDev.d("LogoutTimer", "__________ stopLogoutReceiver")
        if (isAlarmRunning) {
            val intent = Intent(applicationContext, LogoutBroadcastReceiver::class.java)
            intent.action = LogoutBroadcastReceiver.LOGOUT_ACTION
            val pendingIntent = PendingIntent.getBroadcast(applicationContext, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE)
            val alarmManager = applicationContext.getSystemService(ALARM_SERVICE) as AlarmManager
            alarmManager.cancel(pendingIntent)
            JJDev.d("LogoutTimer", "__________ Alarm is canceled...")
        }
    }

    /**
     * FLAG_NO_CREATE makes getBroadcast return null instead of creating a PendingIntent when no
     * matching one exists. The match depends on the request code and intent action and component,
     * not on extras.
     */
    private val isAlarmRunning: Boolean
        private get() {
            JJDev.d("LogoutTimer", "__________ isAlarmRunning")
            var ret = false
            val intent = Intent(applicationContext, LogoutBroadcastReceiver::class.java)
            // the action must match the one used when the alarm was set
            intent.action = LogoutBroadcastReceiver.LOGOUT_ACTION
            JJDev.d("LogoutTimer", "__________ intent : $intent")
            // Logging only. Because of FLAG_NO_CREATE, this extra lookup never creates a
            // PendingIntent.
            JJDev.d("LogoutTimer", "__________ pendingIntent : " + PendingIntent.getBroadcast(applicationContext, 0, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE))
            val pendingIntent = PendingIntent.getBroadcast(applicationContext, 0, intent, PendingIntent.FLAG_NO_CREATE or PendingIntent.FLAG_IMMUTABLE)
            if (pendingIntent != null) {
                ret = true
            }
            JJDev.d("LogoutTimer", "__________ Alarm is running ? $ret")
            return ret
        }
}
