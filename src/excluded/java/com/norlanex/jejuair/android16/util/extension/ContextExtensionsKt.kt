/*
 * Context extension helpers that the rest of the app calls for device, UI and system tasks:
 * biometric checks and prompts, a posted notification, share and external-app intents, permission
 * checks, network state, WebView cookie clearing, unit conversion, the signing hash, localized
 * strings and a small key-value store. Several helpers feed each other. getStringR supplies the
 * biometric prompt and notification channel text. The local shouldShowRequestPermissionRationale
 * decides checkPermissions' result codes. openExternal is the browser fallback for every
 * social-app launcher and for openPlayStore. All storage helpers share one SharedPreferences file,
 * named by getSharedPref.
 */
package com.norlanex.jejuair.android16.util.extension

import android.app.Activity
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.graphics.BitmapFactory
import android.graphics.Typeface
import android.net.ConnectivityManager
import android.net.Network
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.OpenableColumns
import android.provider.Settings
import android.text.TextUtils
import android.util.Base64
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.webkit.CookieManager
import android.webkit.CookieSyncManager
import android.webkit.WebStorage
import android.webkit.WebViewDatabase
import android.widget.TextView

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.fragment.app.FragmentActivity

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermission
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.FONT_REGULAR
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.util.manager.RegionManager

import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest

import org.koin.java.KoinJavaComponent.inject

/**
 * Log tag passed to every JJDev call in these helpers.
 */
val TAG = "ContextEx"

/**
 * The receiver must be a FragmentActivity, or the cast below throws ClassCastException. The
 * listener gets 0 on success and -2 on any error, which includes the user pressing the negative
 * button. Callbacks run on the main executor.
 */
fun Context.isBioMetricAuth(resultListener: (Int) -> Unit) {
    val executor = ContextCompat.getMainExecutor(this)

    val biometricPrompt = BiometricPrompt(this as FragmentActivity,
        executor, object  : BiometricPrompt.AuthenticationCallback() {
            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                super.onAuthenticationError(errorCode, errString)
                JJDev.d(TAG, "Authentication error: $errString")
                resultListener(-2)
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                super.onAuthenticationSucceeded(result)
                JJDev.d(TAG, "Authentication succeeded!")
                resultListener(0)
            }

            // A single unrecognised attempt does not close the prompt, so only a log line is
            // written and the listener is not called. The caller keeps waiting for a later success
            // or error.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                JJDev.d(TAG, "Authentication failed")
            }

        })

    // Both texts come through getStringR, so they follow RegionManager's strings. The negative
    // button text is required here because device credential is not allowed, and build() throws
    // without it.
    val promptInfo= BiometricPrompt.PromptInfo.Builder()
        .setTitle(getStringR(R.string.app_settings_txt6))
        .setNegativeButtonText(getStringR(R.string.common_txt3))
        .build()

    // Returns at once: the prompt is shown and the result arrives later through the callback
    // above.
    biometricPrompt.authenticate(promptInfo)
}

/**
 * Returns the raw BiometricManager status for BIOMETRIC_STRONG. Below API 23 it returns
 * BIOMETRIC_ERROR_NO_HARDWARE without asking the system.
 */
fun Context.isBioMetricState() : Int {
    return when {
        Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> {

            // The when only logs. canBiometric is returned unchanged, including codes not listed
            // here, so callers must compare against the BiometricManager constants themselves.
            when (val canBiometric = BiometricManager.from(this).canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)) {
                BiometricManager.BIOMETRIC_SUCCESS -> {
                    JJDev.d(TAG, "App can authenticate using biometrics.")
                }
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                    JJDev.e(TAG, "No biometric features available on this device.")
                }
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                    JJDev.e(TAG, "Biometric features are currently unavailable.")
                }
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                    JJDev.e(TAG, "BIOMETRIC_ERROR_NONE_ENROLLED")
                }
            }

            canBiometric

        }
        else -> {
            BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE
        }
    }


}

fun Context.setNotification(data: Bundle? = null) {
    // The millisecond clock is truncated to its low 32 bits. Each call therefore usually gets its
    // own notification ID and PendingIntent request code. Two calls in the same millisecond share
    // both, and the second replaces the first.
    val notificationId = System.currentTimeMillis().toInt()
    val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    val intent = Intent(Intent.ACTION_VIEW)
    intent.addCategory(Intent.CATEGORY_BROWSABLE)
    // setFlags overwrites, so the next line replaces this value. addFlags then ORs on top, and the
    // final flags are NO_HISTORY, NEW_TASK and SINGLE_TOP.
    intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
    intent.setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP)
    val host = ""
    val link = "$host"
    intent.data = link.toUri()

    // The request code equals the notification ID, so each posted notification keeps its own
    // PendingIntent instead of updating an earlier one.
    val pendingIntent = PendingIntent.getActivity(this, notificationId, intent, PendingIntent.FLAG_UPDATE_CURRENT)

    // The channel ID here must stay equal to CHANNEL_ID below. On API 26 and later, a notification
    // only shows on a channel that exists.
    var builder = NotificationCompat.Builder(this, "channel")
            .setContentIntent(pendingIntent)
            .setSmallIcon(R.drawable.ic_notificaion)
            .setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
            .setContentTitle("Title")
            .setStyle(
                NotificationCompat.BigTextStyle()
                    .bigText("ContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContents")
            )
            .setTicker("Ticker")
            .setContentText("ContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContents")
            .setWhen(System.currentTimeMillis())
            .setAutoCancel(true)
            .setNumber(1)
            .setDefaults(NotificationCompat.DEFAULT_ALL)

    // The channel is created on every call. Creating one whose ID already exists does not reset
    // the user's settings for it; only its name can change.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

        val channelName = getStringR(R.string.common_txt29)
        val CHANNEL_ID = "channel"
        var notificationChannel: NotificationChannel? = null

        if (notificationChannel == null) {
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            notificationChannel = NotificationChannel(CHANNEL_ID, channelName, importance)
            notificationChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(notificationChannel)
        }

    } else {
        // Devices below API 26 have no channels, so priority is set on the builder instead.
        builder.setFullScreenIntent(null, true)
        builder.setPriority(NotificationCompat.PRIORITY_DEFAULT)
    }

    // Posting with the same ID as an earlier notification replaces that one.
    notificationManager.notify(notificationId, builder.build())
}

/**
 * The overload is picked by argument type: a Uri shares an image stream as JPEG through an
 * untitled chooser.
 */
fun Context.OnShareText(uriToImage: Uri) {
    val shareIntent: Intent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(Intent.EXTRA_STREAM, uriToImage)
    shareIntent.type = "image/jpeg"
    startActivity(Intent.createChooser(shareIntent, null))
}

/**
 * A String, or no argument, shares plain text. With the default null, the chooser opens with no
 * text extra value.
 */
fun Context.OnShareText(data: String? = null) {
    val shareIntent: Intent = Intent()
    shareIntent.action = Intent.ACTION_SEND
    shareIntent.putExtra(Intent.EXTRA_TEXT, data)
    shareIntent.type = "text/plain"
    startActivity(Intent.createChooser(shareIntent, null))
}

/**
 * Reports 0 when every permission is granted. It reports -1 when some are denied but all can still
 * be asked again, and -2 when at least one denied permission has no rationale to show, meaning
 * only app settings can grant it (see openAppDetailSettings).
 */
fun Context.checkPermissions(permission: Array<String>, listener: IResult) {
    val context = this
    TedPermission.with(this)
        .setPermissionListener(object : PermissionListener {
            override fun onPermissionGranted() {
                listener?.OnResult(0)
            }

            // Example: CAMERA and LOCATION are denied, the rationale is true for CAMERA and false
            // for LOCATION, so goSetting becomes true and -2 is sent.
            override fun onPermissionDenied(deniedPermissions: MutableList<String>?) {
                var goSetting = false
                // The !! throws if the library passes null. return@forEach only skips to the next
                // element, but once goSetting is true it stays true.
                deniedPermissions!!.forEach {
                    // This resolves to the Context extension further down, which returns false for
                    // any non-Activity receiver. From a non-Activity context, every denial
                    // therefore reports -2.
                    if (context.shouldShowRequestPermissionRationale(it) == false) {
                        goSetting = true
                        return@forEach
                    }
                }
                if (goSetting) {
                    listener?.OnResult(-2)
                }else{
                    listener?.OnResult(-1)
                }
            }
        })
        .setPermissions(*permission)
        .check()
}

/**
 * True only when there is an active network and its capabilities include Wi-Fi transport. A
 * missing network or missing capabilities gives false.
 */
fun Context.checkWifiNetwork(): Boolean {
    val connectivityManager: ConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network: Network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        if (activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            true
        } else false
    } else {
        // Below API 23 the older NetworkInfo type field is compared instead.
        val wifiInfo = connectivityManager.activeNetworkInfo
        if (wifiInfo != null) {
            if (wifiInfo.type == ConnectivityManager.TYPE_WIFI) {
                true
            } else false
        } else false
    }
}

/**
 * Walks the view tree depth first and sets the FONT_REGULAR asset typeface on every TextView,
 * which includes its subclasses such as Button and EditText.
 */
fun Context.child_font(v: View) {

    // Each recursive call has its own try. A failure on one TextView, such as a missing asset, is
    // swallowed in that call while the parent loop goes on to the siblings.
    try {
        if (v is ViewGroup) {
            val vg = v
            var i = 0
            val len = vg.childCount
            while (i < len) {
                val child = vg.getChildAt(i)
                child_font(child)
                i++
            }
        } else if (v is TextView) {
            // createFromAsset builds a new Typeface for each TextView reached.
            v.setTypeface(Typeface.createFromAsset(this.getAssets(), FONT_REGULAR));
        }
    } catch (e: Exception) {
    }

}

/**
 * Broadcasts a badge count of 0 for this package and the named activity class. Launchers that
 * handle this action reset their badge; if none handles it, the broadcast has no effect.
 */
fun Context.clearBadge() {
    val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE");
    intent.putExtra("badge_count", 0);
    intent.putExtra("badge_count_package_name", this.packageName);
    intent.putExtra("badge_count_class_name",
        "com.norlanex.jejuair.android16.ui.intro.IntroActivity");
    this.sendBroadcast(intent);
}

/**
 * Wipes WebView storage, form data, HTTP auth data and all cookies, but first captures the
 * lastSnsLoginType and savedUserId cookie segments and writes them back afterwards. The app's
 * cookieM store is cleared last on both branches.
 */
fun Context.clearCookies() {
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {

        val baseUrl = "${BASE_URL}/${JejuAirApp.instance.LanguageCode()}"
        val mainPage = "$baseUrl/main/base/index.do"
        val jjLoginPage = "$baseUrl${PageList.Web_Login_Page.pageName}"
        var savedUserId: String? = null
        var lastSnsLoginType: String? = null

        val cookiesM = CookieManager.getInstance().getCookie(mainPage)
        val cookies = CookieManager.getInstance().getCookie(jjLoginPage)

        // Each segment is split on ";" and kept whole with its leading space. For "a=1;
        // savedUserId=abc", the stored value is " savedUserId=abc". contains matches any segment
        // holding the name, so a longer name that contains it would also match.
        if(!cookies.isNullOrEmpty()){
            cookies.split(";")
                .forEach {

                    if(it.contains("lastSnsLoginType")){ lastSnsLoginType = it }
                    if(it.contains("savedUserId")){ savedUserId = it }

                }
        }

        // The main page is read after the login page, so when both hold a value, the main page's
        // value wins.
        if(!cookiesM.isNullOrEmpty()){
            cookiesM.split(";")
                .forEach {

                    if(it.contains("lastSnsLoginType")){ lastSnsLoginType = it }
                    if(it.contains("savedUserId")){ savedUserId = it }

                }

        }

        // The two values must be captured before this point, because the removals below delete
        // them.
        WebStorage.getInstance().deleteAllData()
        val webStorage = WebViewDatabase.getInstance(this)
        webStorage.clearFormData()
        webStorage.clearHttpAuthUsernamePassword()
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().removeAllCookies { }
        CookieManager.getInstance().removeSessionCookies { }
        // flush writes the cleared cookie state to persistent storage.
        CookieManager.getInstance().flush()

        // TextUtils.isEmpty also covers null, so only captured values are written back. They are
        // set on BASE_URL itself rather than the language path they were read from.
        if (!TextUtils.isEmpty(lastSnsLoginType)) {
            CookieManager.getInstance().setCookie(BASE_URL, lastSnsLoginType)
        }
        if (!TextUtils.isEmpty(savedUserId)) {
            CookieManager.getInstance().setCookie(BASE_URL, savedUserId)
        }

    } else {

        // Same capture as the branch above for older releases, with the removals wrapped in a
        // CookieSyncManager session.
        val baseUrl = "${BASE_URL}/${JejuAirApp.instance.LanguageCode()}"
        val mainPage = "$baseUrl/main/base/index.do"
        val jjLoginPage = "$baseUrl${PageList.Web_Login_Page.pageName}"
        var savedUserId: String? = null
        var lastSnsLoginType: String? = null

        val cookiesM = CookieManager.getInstance().getCookie(mainPage)
        val cookies = CookieManager.getInstance().getCookie(jjLoginPage)

        if(!cookies.isNullOrEmpty()){
            cookies.split(";")
                .forEach {

                    if(it.contains("lastSnsLoginType")){ lastSnsLoginType = it }
                    if(it.contains("savedUserId")){ savedUserId = it }

                }
        }

        if(!cookiesM.isNullOrEmpty()){
            cookiesM.split(";")
                .forEach {

                    if(it.contains("lastSnsLoginType")){ lastSnsLoginType = it }
                    if(it.contains("savedUserId")){ savedUserId = it }

                }

        }

        WebStorage.getInstance().deleteAllData()
        val webStorage = WebViewDatabase.getInstance(this)
        webStorage.clearFormData()
        webStorage.clearHttpAuthUsernamePassword()
        val cookieSyncMngr = CookieSyncManager.createInstance(this)
        cookieSyncMngr.startSync()
        val cookieManager = CookieManager.getInstance()
        cookieManager.removeAllCookies { }
        cookieManager.removeSessionCookies { }
        cookieManager.removeExpiredCookie()
        cookieSyncMngr.stopSync()
        // sync pushes the cleared state out before the saved cookies are written back.
        cookieSyncMngr.sync()
        if (!TextUtils.isEmpty(lastSnsLoginType)) {
            CookieManager.getInstance().setCookie(BASE_URL, lastSnsLoginType)
        }
        if (!TextUtils.isEmpty(savedUserId)) {
            CookieManager.getInstance().setCookie(BASE_URL, savedUserId)
        }
    }
    // Runs after either branch, so the app's own cookie store is emptied regardless of API level.
    JejuAirApp.instance.cookieM.cookieStore.removeAll()

}

fun Context.closeKeyBord(view: View) {
    val imm = this.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Uses the view's window token, so the view should be attached to the window whose keyboard is
    // to be hidden. A flag of 0 adds no hide conditions.
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * applyDimension multiplies by density and toInt truncates: 10.5dp at density 1.5 gives 15.75,
 * returned as 15. Any exception yields 0.
 */
fun Context.convertDpToPixel(dp: Float): Int {
    var devicePx = 0
    try {
        devicePx = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, this.resources.displayMetrics).toInt()
    } catch(e: Exception) {
    }
    return devicePx
}

/**
 * Unlike convertDpToPixel, this keeps the fraction: 10.5 at density 1.5 gives 15.75.
 */
fun Context.convertDpToPx(dp: Float): Float {
    var px = 0f
    try {
        val metrics = this.resources.displayMetrics
        // Multiplies by density: 16 at density 2.0 gives 32. Returns 0 on failure.
        px = dp * metrics.density
    } catch(e: Exception) {
    }
    return px;
}

fun Context.convertPxToDp(px: Float): Float {
    var dp = 0f
    try {
        val metrics = this.resources.displayMetrics
        // Divides by density: 32 at density 2.0 gives 16.
        dp = px / metrics.density
    } catch(e: Exception) {
    }
    return dp;
}

/**
 * Looks up the framework dimension by name in the application's resources. It reports the
 * configured size, not the live window inset, and gives 0 when getIdentifier finds no such
 * resource.
 */
fun Context.getStatusBarHeight(): Int {
    var result = 0
    val resourceId = applicationContext.resources.getIdentifier("status_bar_height", "dimen", "android")
    if(resourceId > 0) {
        result = applicationContext.resources.getDimensionPixelSize(resourceId)
    }
    return result
}

/**
 * Same lookup for the navigation bar dimension, with 0 when the resource does not exist.
 */
fun Context.getNaviBarHeight(): Int {
    val resources = applicationContext.resources
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if(resourceId > 0) {
        resources.getDimensionPixelSize(resourceId)
    } else 0
}

/**
 * Hashes each signing certificate with SHA and Base64-encodes it with flag 0, which is DEFAULT and
 * appends a newline. A 20-byte digest becomes 28 characters plus the newline. Only the last
 * signer's hash is kept.
 */
fun Context.getAppKeyHash(): String {
    var hashKey = ""
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        val info: PackageInfo = packageManager.getPackageInfo(
            packageName,
            PackageManager.GET_SIGNING_CERTIFICATES
        )
        val signatures = info.signingInfo.apkContentsSigners
        val md = MessageDigest.getInstance("SHA")
        for (signature in signatures) {
            // digest() resets the MessageDigest, so each signature is hashed on its own, even
            // though md is shared across the loop on this branch.
            md.update(signature.toByteArray())
            val something = String(Base64.encode(md.digest(), 0))
            hashKey = something
        }
    } else {
        // Only this branch catches failures. They are logged, and hashKey keeps its initial value.
        try {
            val info: PackageInfo = packageManager.getPackageInfo(
                packageName,
                PackageManager.GET_SIGNATURES
            )
            for (signature in info.signatures) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                val something = String(Base64.encode(md.digest(), 0))
                hashKey = something
            }
        } catch (e: Exception) {
            JJDev.e(TAG, e)
        }
    }
    JJDev.d(TAG, "checkpoint Hash key : $hashKey")
    return hashKey
}

/**
 * Resolves RegionManager from Koin on each call, so Koin must be started before first use. The !!
 * throws if the manager returns null for resId.
 */
fun Context.getStringR(resId: Int): String {
    val regionManager: RegionManager by inject(RegionManager::class.java)
    val ret = regionManager.getStringR(this, resId)!!
    return ret
}

/**
 * All four storage helpers below use this single private file, named after the package, so keys
 * must be unique across every caller.
 */
fun Context.getSharedPref(): SharedPreferences {
    val sharedPrefKey =  "${this.packageName}"
    return getSharedPreferences(sharedPrefKey, Context.MODE_PRIVATE)
}

fun Context.setLocalStorage(key: String, value: String) {
    // apply() writes to disk in the background. A following getLocalStorage already sees the new
    // value in memory.
    getSharedPref().edit().putString(key, value).apply()
}

fun Context.setLocalStorageBoolean(key: String, value: Boolean) {
    getSharedPref().edit().putBoolean(key, value).apply()
}

/**
 * An absent key returns the default given here, so the !! does not fire. A key stored with a
 * non-String type throws ClassCastException.
 */
fun Context.getLocalStorage(key: String): String {
    return getSharedPref().getString(key, "")!!
}

/**
 * Absent keys read as false. A key stored with a non-Boolean type throws ClassCastException.
 */
fun Context.getLocalStorageBoolean(key: String): Boolean {
    return getSharedPref().getBoolean(key, false)
}

fun Context.getFileName(uri: Uri): String {
    // There's no need to filter, sort, or select fields, since we want
    // all fields for one document.
    var result: String? = null

    // Only content URIs are queried. The !! throws if the resolver returns no cursor.
    if (uri.scheme == "content") {
        val cursor = contentResolver.query(uri, null, null, null, null)!!
        try {
            // moveToFirst() returns false if the cursor has 0 rows.  Very handy for
            // "if there's anything to look at, look at it" conditionals.
            if (cursor.moveToFirst()) {

                // Note it's called "Display Name".  This is
                // provider-specific, and might not necessarily be the file name.
                result =
                    cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))

            }
        } finally {
            cursor.close()
        }
    }
    // Covers non-content schemes, a query with no rows, and a null display name.
    if (result == null) {
        result = uri.path!!
        // Keeps the text after the last slash: a path of "/sdcard/Download/a.pdf" gives "a.pdf". A
        // path without a slash is returned whole.
        val cut = result.lastIndexOf('/')
        if (cut != -1) {
            result = result.substring(cut + 1)
        }
    }
    JJDev.d(TAG, "file name : $result")
    return result!!
}

/**
 * Returns available(), the byte count readable without blocking. That equals the full file length
 * only for streams that report it so, and it is limited to Int.
 */
fun Context.getFileSize(uri: Uri): Int {
    var fileSize = -1
    try {
        val ins: InputStream = contentResolver.openInputStream(uri)!!
        fileSize = ins.use { it.available() }
    } catch(e : IOException) {
        JJDev.e(TAG, e)
    }
    JJDev.d(TAG, "file size : $fileSize")
    return fileSize
}

fun Context.isAirplaneMode(): Boolean {
    // An absent setting reads as 0, which means not in airplane mode.
    return Settings.System.getInt(contentResolver, Settings.Global.AIRPLANE_MODE_ON, 0) == 1
}

/**
 * On API 23 and later, counts the active network as online when it has Wi-Fi, cellular, Ethernet
 * or Bluetooth transport. Other transports give false. Internet validation is not checked, so a
 * connected network without real access still returns true.
 */
fun Context.isOnline(): Boolean {
    val connectivityManager: ConnectivityManager = this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val network: Network = connectivityManager.activeNetwork ?: return false
        val activeNetwork = connectivityManager.getNetworkCapabilities(network) ?: return false
        when {
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            activeNetwork.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
            else -> false
        }
    } else {
        // Below API 23, a connection still being set up already counts as online.
        connectivityManager.activeNetworkInfo?.isConnectedOrConnecting ?: false
    }
}

/**
 * Starts the package's launcher activity again with the flags below. It brings an existing
 * instance forward rather than ending the process. The !! throws if the package has no launch
 * intent.
 */
inline fun Context.restartApplication() {
    val intent = packageManager
        .getLaunchIntentForPackage(packageName)!!
    intent.addFlags(
        Intent.FLAG_ACTIVITY_CLEAR_TOP
                or Intent.FLAG_ACTIVITY_NEW_TASK
                or Intent.FLAG_ACTIVITY_SINGLE_TOP
    )
    startActivity(intent)

    // The anonymous object exists only so its enclosingMethod can name a method for the log line.
    // When there is none, the receiver's class simple name followed by "null Method" is logged.
    val worker = object {}
    JJDev.d(TAG, worker.javaClass.enclosingMethod?.name ?: "${this::class.java.simpleName}null Method")

}

/**
 * The receiver must be an Activity, or the cast throws. Passing null explicitly makes !! throw.
 * The result is false when the current activity is already the best match, so nothing new starts.
 */
inline fun Context.openActivityIfNeeded(intent: Intent, requestCode: Int? = -1) :Boolean{
    return (this as Activity).startActivityIfNeeded(intent, requestCode!!)
}

inline fun Context.isGranted(vararg permission: String): Boolean {
    return com.gun0912.tedpermission.TedPermissionBase.isGranted(
        this,
        *permission
    )
}

/**
 * On API 23 and later, an Activity receiver returns the system's answer. Below that, it returns
 * true, which checkPermissions maps to -1. Non-Activity receivers return false, which maps to -2.
 */
fun Context.shouldShowRequestPermissionRationale(permission: String) : Boolean{
    if(this is Activity){
        if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.M){
            // this is smart-cast to Activity here, and a member function beats an extension, so
            // this calls Activity's own method rather than recursing.
            return shouldShowRequestPermissionRationale(permission)
        }else{
            return true
        }
    }
    return false
}

/**
 * A NameNotFoundException means false. On API 30 and later, packages hidden by package-visibility
 * rules also appear not installed.
 */
fun Context.isInstallPackage(packageName: String): Boolean {
    val pm: PackageManager = this.getPackageManager()
    return try {
        pm.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
}

/**
 * Each launcher first tries the app's own URI scheme. If no activity handles it, the same id opens
 * as a web page through openExternal. The id is concatenated without encoding.
 */
fun Context.launchWeibo(id: String) {
    try {
        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("weibo://userinfo?uid=" + id)))
    } catch (e: ActivityNotFoundException) {
        this.openExternal("https://weibo.cn/qr/userinfo?uid=" + id)
    }
}

/**
 * Instagram's web fallback uses http rather than https.
 */
fun Context.launchInstagram(userName: String) {
    try {
        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("instagram://user?username=" + userName)))
    } catch (e: ActivityNotFoundException) {
        this.openExternal("http://instagram.com/" + userName)
    }
}

fun Context.launchFacebook(id: String) {
    try {
        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/" + id)))
    } catch (e: ActivityNotFoundException) {
        this.openExternal("https://www.facebook.com/" + id)
    }
}

fun Context.launchYoutube(id: String) {
    try {
        this.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:" + id)))
    } catch (e: ActivityNotFoundException) {
        this.openExternal("https://www.youtube.com/watch?v=" + id)
    }
}

/**
 * Opens biometric enrollment allowing strong biometrics or device credential. Any exception, such
 * as no handler on releases without this settings action, falls back to general security settings.
 * An exception from that second start reaches the caller.
 */
fun Context.openBiometric() {

    try {
        val enrollIntent =  Intent(Settings.ACTION_BIOMETRIC_ENROLL).apply {
            putExtra(
                Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
                BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
            )
        }
        startActivity(enrollIntent)
    }catch (e: Exception){

        val securitySettingsIntent = Intent(Settings.ACTION_SECURITY_SETTINGS)
        this.startActivity(securitySettingsIntent)

    }

}

/**
 * value must already be a tel: URI, such as "tel:1234". ACTION_DIAL only fills in the dialer, so
 * no call permission is needed.
 */
fun Context.openCall(value: String) {
    val tollNum = Uri.parse(value)
    val dialCall = Intent(Intent.ACTION_DIAL, tollNum)
    this.startActivity(dialCall)
}

/**
 * value must be a mailto: URI so that ACTION_SENDTO resolves to mail apps.
 */
fun Context.openMail(value: String) {
    val mail = Uri.parse(value)
    val callDial = Intent(Intent.ACTION_SENDTO, mail)
    this.startActivity(callDial)
}

/**
 * Opens this app's system details page, the place where permissions refused for good
 * (checkPermissions result -2) can be granted.
 */
fun Context.openAppDetailSettings() {
    val packageName = this.packageName // 현재 앱의 패키지명
    val intent = Intent(
        Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
        Uri.fromParts("package", packageName, null)
    )
    this.startActivity(intent)
}

/**
 * value is a package id; "com.example.app" builds ".../details?id=com.example.app". setPackage
 * limits the intent to the store app, and when that app is missing, the same URL goes to
 * openExternal for any handler.
 */
fun Context.openPlayStore(value: String) {
    val url = "https://play.google.com/store/apps/details?id=$value"
    val videoIntent = Intent(Intent.ACTION_VIEW)
    videoIntent.data = url.toUri()
    videoIntent.setPackage("com.android.vending")
    try {
        this.startActivity(videoIntent)
    } catch (anfe: ActivityNotFoundException) {
        this.openExternal(url)
    }
}

/**
 * Does nothing for an empty url. Every exception, including no matching activity, is swallowed, so
 * callers get no signal that nothing opened.
 */
fun Context.openExternal(url: String) {

    try {
        if(!TextUtils.isEmpty(url)){
            val openURL = Intent(Intent.ACTION_VIEW)
            openURL.setData(Uri.parse(url))
            this.startActivity(openURL);
        }
    }catch (e: Exception){

    }

}
