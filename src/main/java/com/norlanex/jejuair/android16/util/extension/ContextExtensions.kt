/*
 * Gathers Context extension functions used across the app for localized strings, unit conversion,
 * fonts, launching other apps and system screens, permissions, biometrics, preferences,
 * connectivity, file metadata, notifications and web session cleanup. Most functions are
 * independent one-shot helpers that build an Intent or query a system service and return at once.
 * The launch helpers share one fallback path: each tries an app deep link and, on
 * ActivityNotFoundException, passes a web URL to openExternal. The preference helpers all go
 * through getSharedPref, so they read and write the same private file named after the package.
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
import android.content.pm.PackageManager
import android.database.Cursor
import android.graphics.BitmapFactory
import android.graphics.Color
import android.graphics.Typeface
import android.net.ConnectivityManager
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
import android.webkit.WebStorage
import android.webkit.WebViewDatabase
import android.widget.TextView

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentActivity

import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.normal.TedPermission
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.BIOMETRIC_ERROR
import com.norlanex.jejuair.android16.const_.BIOMETRIC_SUCCESS
import com.norlanex.jejuair.android16.const_.FONT_REGULAR
import com.norlanex.jejuair.android16.const_.PERMISSION_ALL_GRANTED
import com.norlanex.jejuair.android16.const_.PERMISSION_EXIST_DENIED
import com.norlanex.jejuair.android16.const_.PERMISSION_FORCE_DENIED
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.util.manager.RegionManager

import org.koin.java.KoinJavaComponent.inject

import java.io.IOException
import java.io.InputStream
import java.security.MessageDigest

/**
 * Resolves the RegionManager lazily from Koin on each call, so a Koin context must already be
 * started before the first use; the key lookup itself is left to RegionManager.
 */
fun Context.getStringKey(stringKey: String): String {
    val regionManager: RegionManager by inject(RegionManager::class.java)
    return regionManager.getStringKey(this, stringKey)
}

/**
 * Same lookup path as getStringKey but by resource id; a null result from RegionManager throws
 * NullPointerException at the !! instead of returning null.
 */
fun Context.getStringR(resId: Int): String {
    val regionManager: RegionManager by inject(RegionManager::class.java)
    return regionManager.getStringR(this, resId)!!
}

/**
 * applyDimension multiplies dp by the display density, and toInt truncates the result: 16dp at
 * density 2.0 gives 32, and 10.25dp at density 1.5 gives 15.375, returned as 15. Any exception
 * yields 0.
 */
inline fun Context.convertDpToPixel(dp: Float): Int {
    return try {
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resources.displayMetrics).toInt()
    } catch (e: Exception) {
        0
    }
}

/**
 * Divides by density with no rounding: 48px at density 3.0 gives 16.0. Any exception yields 0f.
 */
inline fun Context.convertPxToDp(value: Float): Float {
    return try {
        value / this.resources.displayMetrics.density
    } catch (e: Exception) {
        0f
    }
}

/**
 * Inverse of convertPxToDp, kept as a Float: 16dp at density 2.75 gives 44.0. Any exception yields
 * 0f.
 */
inline fun Context.convertDpToPx(value: Float): Float {
    return try {
        value * this.resources.displayMetrics.density
    } catch (e: Exception) {
        0f
    }
}

/**
 * Walks the view tree depth first and applies the asset font to every TextView leaf, which also
 * covers its subclasses such as Button and EditText. A new Typeface is created from assets for
 * each TextView, and any exception, such as a missing asset, is swallowed and ends the walk
 * silently.
 */
fun Context.child_font(v: View) {
    try {
        if (v is ViewGroup) {
            // For an empty group the range 0..-1 is empty, so nothing is visited.
            for (i in 0..(v.childCount - 1)) {
                val child = v.getChildAt(i)
                this.child_font(child)
            }
        } else if (v is TextView) {
            v.setTypeface(
                Typeface.createFromAsset(
                    assets,
                    FONT_REGULAR
                )
            )
        }
    } catch (e: Exception) {

    }
}

/**
 * Tries the Instagram app link first; only when no activity handles it does it fall back to the
 * web profile through openExternal.
 */
fun Context.launchInstagram(userName: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("instagram://user?username=${userName}")))
    } catch (e: ActivityNotFoundException) {
        openExternal("http://instagram.com/$userName")
    }
}

/**
 * ACTION_DIAL opens the dialer with the number filled in and places no call, so no call permission
 * is needed. The value must already be a full URI such as "tel:0123", and
 * ActivityNotFoundException is not caught here.
 */
fun Context.openCall(value: String) {
    val uri = Uri.parse(value)
    Intent(Intent.ACTION_DIAL, uri).run {
        startActivity(this)
    }
}

/**
 * Expects a "mailto:" URI in value; ACTION_SENDTO restricts the chooser to mail handlers. No
 * handler throws to the caller.
 */
fun Context.openMail(value: String) {
    val uri = Uri.parse(value)
    Intent(Intent.ACTION_SENDTO, uri).run {
        startActivity(this)
    }
}

fun Context.closeKeyBord(view: View) {
    val imm: InputMethodManager =
        getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(view.windowToken, 0)
}

/**
 * Sends a broadcast asking the launcher to set the badge to 0 for this package and the fixed
 * launcher activity class; nothing happens unless a launcher listens for this action.
 */
fun Context.clearBadge() {
    val intent = Intent("android.intent.action.BADGE_COUNT_UPDATE")
    intent.putExtra("badge_count", 0)
    intent.putExtra("badge_count_package_name", packageName)
    intent.putExtra("badge_count_class_name", "com.norlanex.jejuair.android16.ui.intro.IntroActivity")
    sendBroadcast(intent)
}

/**
 * Looks up the platform dimen by name; getIdentifier returns 0 when the name is missing, and that
 * case returns a height of 0.
 */
fun Context.getStatusBarHeight(): Int {
    val resources = applicationContext.resources
    val resourceId = resources.getIdentifier("status_bar_height", "dimen", "android")
    return if (resourceId > 0)
        applicationContext.resources.getDimensionPixelSize(resourceId)
    else
        0
}

/**
 * Same lookup as getStatusBarHeight for the platform navigation bar dimen; a missing resource
 * gives 0.
 */
fun Context.getNaviBarHeight(): Int {
    val resources = applicationContext.resources
    val resourceId = resources.getIdentifier("navigation_bar_height", "dimen", "android")
    return if (resourceId > 0)
        resources.getDimensionPixelSize(resourceId)
    else
        0
}

fun Context.launchYoutube(id: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("vnd.youtube:$id")))
    } catch (e: ActivityNotFoundException) {
        openExternal("https://www.youtube.com/watch?v=$id")
    }
}

/**
 * Tries the Facebook app page link and falls back to the web page with the same id.
 */
fun Context.launchFacebook(id: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("fb://page/$id")))
    } catch (e: ActivityNotFoundException) {
        openExternal("https://www.facebook.com/$id")
    }
}

/**
 * Tries the Weibo app link and falls back to the mobile web profile with the same uid.
 */
fun Context.launchWeibo(id: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("weibo://userinfo?uid=$id")))
    } catch (e: ActivityNotFoundException) {
        openExternal("https://weibo.cn/qr/userinfo?uid=$id")
    }
}


/**
 * The receiver must be an Activity or the cast throws ClassCastException, and a null requestCode
 * throws at the !!. Returns false when the intent resolves to the calling activity itself, in
 * which case the caller handles it.
 */
fun Context.openActivityIfNeeded(intent: Intent, requestCode: Int? = -1): Boolean {
    return (this as Activity).startActivityIfNeeded(intent, requestCode!!)
}

/**
 * Blank or empty URLs do nothing, and every exception from parsing or starting the activity is
 * swallowed, so this always returns Unit. The other launch helpers rely on this as their final
 * fallback.
 */
fun Context.openExternal(url: String) = try {
    if (!TextUtils.isEmpty(url)) {
        val uri = Uri.parse(url)

        startActivity(Intent(Intent.ACTION_VIEW, uri))
    } else Unit
} catch (e: Exception) {

}

/**
 * Pins the intent to the Play Store app so the store page opens there; without that app the same
 * URL goes to openExternal.
 */
fun Context.openPlayStore(value: String) {
    val url = "https://play.google.com/store/apps/details?id=${value}"
    val intent = Intent(Intent.ACTION_VIEW)
        .setData(Uri.parse(url))
        .setPackage("com.android.vending")
    try {
        startActivity(intent)
    } catch (e: ActivityNotFoundException) {
        this.openExternal(url)
    }
}

/**
 * Always shows the system chooser with no title; a null text is still sent as an empty EXTRA_TEXT.
 */
fun Context.OnShareText(text: String? = null) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_TEXT, text)
    intent.type = "text/plain"
    startActivity(Intent.createChooser(intent, null))
}

/**
 * Shares the image as a stream extra with a JPEG type; the receiving app must be able to read the
 * Uri.
 */
fun Context.OnShareText(uriToImage: Uri) {
    val intent = Intent()
    intent.action = Intent.ACTION_SEND
    intent.putExtra(Intent.EXTRA_STREAM, uriToImage)
    intent.type = "image/jpeg"
    startActivity(Intent.createChooser(intent, null))
}

/**
 * Builds the "package:<name>" URI that the settings screen needs to open this app's detail page.
 */
fun Context.openAppDetailSettings() {
    val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
        data = Uri.fromParts("package", packageName, null)
    }
    startActivity(intent)
}


/**
 * TedPermission reports either that all were granted or the list of denied ones. The denial is
 * classed as FORCE_DENIED as soon as one denied permission needs no rationale, and as EXIST_DENIED
 * only if every denied one still has a rationale to show.
 */
fun Context.checkPermissions(permission: Array<String>, listener: IResult) {
    TedPermission.create()
        .setPermissionListener(object : PermissionListener {
            override fun onPermissionGranted() {
                listener?.OnResult(PERMISSION_ALL_GRANTED)
            }

            override fun onPermissionDenied(deniedPermissions: List<String>) {
                deniedPermissions.forEach {
                    // Calls the Context extension below, which returns false for any non-Activity
                    // receiver, so from a non-Activity context every denial is reported as
                    // FORCE_DENIED.
                    if (!this@checkPermissions.shouldShowRequestPermissionRationale(it)) {
                        listener?.OnResult(PERMISSION_FORCE_DENIED)
                        // forEach is inline, so this return leaves onPermissionDenied and skips
                        // the EXIST_DENIED result below.
                        return
                    }
                }
                listener?.OnResult(PERMISSION_EXIST_DENIED)
            }

        })
        .setPermissions(*permission)
        .check()
}

/**
 * The receiver is not used; the check is delegated entirely to TedPermissionUtil.
 */
fun Context.isGranted(vararg permission: String): Boolean {
    return TedPermissionUtil.isGranted(*permission)
}

/**
 * Inside the branch the smart-cast call resolves to the Activity member, not to this extension, so
 * it does not recurse.
 */
fun Context.shouldShowRequestPermissionRationale(permission: String): Boolean {
    return if (this is Activity) {
        this.shouldShowRequestPermissionRationale(permission)
    } else {
        false
    }
}

/**
 * Opens biometric enrollment for strong biometrics or the device credential. Any exception falls
 * back to the general security settings, and a failure there is not caught.
 */
fun Context.openBiometric() {
    try {
        val intent = Intent(Settings.ACTION_BIOMETRIC_ENROLL)
        intent.putExtra(
            Settings.EXTRA_BIOMETRIC_AUTHENTICATORS_ALLOWED,
            BiometricManager.Authenticators.BIOMETRIC_STRONG or BiometricManager.Authenticators.DEVICE_CREDENTIAL
        )
        startActivity(intent)
    } catch (e: Exception) {
        startActivity(Intent(Settings.ACTION_SECURITY_SETTINGS))
    }
}

/**
 * Every preference helper below goes through this one private file named after the package.
 */
fun Context.getSharedPref(): SharedPreferences {
    return getSharedPreferences(packageName, Context.MODE_PRIVATE)
}

/** The same preferences file, read as a property. */
val Context.sharedPref: SharedPreferences
    @JvmName("sharedPref") get() = getSharedPref()

/**
 * apply() writes to disk in the background; the in-memory value is visible to reads at once.
 */
fun Context.setLocalStorage(key: String, value: String) {
    getSharedPref().edit().putString(key, value).apply()
}

/**
 * A missing key reads as an empty string.
 */
fun Context.getLocalStorage(key: String): String {
    return getSharedPref().getString(key, "")!!
}

fun Context.setLocalStorageBoolean(key: String, value: Boolean) {
    getSharedPref().edit().putBoolean(key, value).apply()
}

/**
 * A missing key reads as false.
 */
fun Context.getLocalStorageBoolean(key: String): Boolean {
    return getSharedPref().getBoolean(key, false)
}

/**
 * Clears the WebView session but keeps the lastSnsLoginType and savedUserId cookies. It reads
 * cookies from the login page URL and then from the base page URL, so a match from the base page
 * overwrites one from the login page.
 */
fun Context.clearCookies() {
    val cookieBaseUrl = "$BASE_URL/${JejuAirApp.instance.LanguageCode()}"
    val checkCookieBaseUrl = "$cookieBaseUrl/main/base/index.do"
    val checkCookieLoginUrl = "$cookieBaseUrl${PageList.Web_Login_Page.pageName}"

    val cookie = CookieManager.getInstance().getCookie(checkCookieBaseUrl)
    val loginCookie = CookieManager.getInstance().getCookie(checkCookieLoginUrl)

    var lastSnsLoginType: String? = null
    var savedUserId: String? = null

    loginCookie?.let {
        if (it.isNotEmpty()) {
            // Each piece of the split is a whole "name=value" pair kept as text; a pair matches
            // when the marker appears anywhere in it, and the last match wins.
            it.split(";")?.forEach {
                if (it.contains("lastSnsLoginType")) {
                    lastSnsLoginType = it

                }
                if (it.contains("savedUserId")) {
                    savedUserId = it

                }
            }
        }
    }

    cookie?.let {
        if (it.isNotEmpty()) {
            it.split(";")?.forEach {
                if (it.contains("lastSnsLoginType")) {
                    lastSnsLoginType = it

                }
                if (it.contains("savedUserId")) {
                    savedUserId = it

                }
            }
        }
    }

    // Wipes web storage, saved form data, HTTP auth credentials and all cookies, then flushes,
    // before the kept pairs are written back.
    WebStorage.getInstance().deleteAllData()
    //쿠키 제거 시 웹뷰의 저장된 폼 데이터 제거
    val webViewDatabase = WebViewDatabase.getInstance(this)
    webViewDatabase.clearFormData()
    webViewDatabase.clearHttpAuthUsernamePassword()
    CookieManager.getInstance().removeAllCookies(null)
    CookieManager.getInstance().removeAllCookies { }
    CookieManager.getInstance().removeSessionCookies { }
    CookieManager.getInstance().flush()

    // Restores each kept pair under BASE_URL only, whichever page it was read from.
    if (!lastSnsLoginType.isNullOrEmpty()) {
        CookieManager.getInstance().setCookie(BASE_URL, lastSnsLoginType)
    }

    if (!savedUserId.isNullOrEmpty()) {
        CookieManager.getInstance().setCookie(BASE_URL, savedUserId)
    }

    //특정쿠키 남기면서 쿠키매니져에게 require한것들도 삭제한다.
    val cookieStore = JejuAirApp.instance.cookieManager?.cookieStore ?: return
    cookieStore.removeAll() //저장된 쿠키 삭제

}

/**
 * Reports online only when the active network exists and uses Wi-Fi, cellular, Ethernet or
 * Bluetooth transport; any other transport, or none, gives false.
 */
fun Context.isOnline(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val nc = connectivityManager.getNetworkCapabilities(network) ?: return false
    return when {
        nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
        nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
        nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
        nc.hasTransport(NetworkCapabilities.TRANSPORT_BLUETOOTH) -> true
        else -> false
    }
}

/**
 * True only when the active network uses Wi-Fi transport; no active network or no capabilities
 * gives false.
 */
fun Context.checkWifiNetwork(): Boolean {
    val connectivityManager =
        this.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    val network = connectivityManager.activeNetwork ?: return false
    val nc = connectivityManager.getNetworkCapabilities(network) ?: return false
    return nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
}

/**
 * getPackageInfo throws NameNotFoundException for an unknown package, and that case gives false.
 */
fun Context.isInstallPackage(packageName: String): Boolean {
    val pm = this.packageManager
    var isPackage = try {
        pm.getPackageInfo(packageName, 0)
        true
    } catch (e: PackageManager.NameNotFoundException) {
        false
    }
    return isPackage
}

/**
 * Log tag shared by the debug and error log calls in this file.
 */
val TAG = "ContextEx"

/** The signing key hash, read as a property. */
val Context.appKeyHash: String
    @JvmName("appKeyHash") get() = getAppKeyHash()

/**
 * Hashes each signing certificate with SHA and Base64-encodes it; with several signers only the
 * last one's hash is returned. Base64.DEFAULT ends the text with a line break.
 */
fun Context.getAppKeyHash(): String {
    var keyHash = ""
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
        // Outside the try, so a null signingInfo makes the !! below throw to the caller.
        val signers = packageManager
            .getPackageInfo(packageName, PackageManager.GET_SIGNING_CERTIFICATES)
            .signingInfo?.apkContentsSigners
        // A single digest is shared by all signers here
        val md = MessageDigest.getInstance("SHA")
        for (signature in signers!!) {
            md.update(signature.toByteArray())
            // digest() also resets the digest, so each signer is hashed separately even though the
            // digest object is shared.
            keyHash = String(Base64.encode(md.digest(), Base64.DEFAULT))
        }
    } else {
        // Before P, any exception is logged and the hash stays empty.
        try {
            val signatures = packageManager
                .getPackageInfo(packageName, PackageManager.GET_SIGNATURES).signatures
            for (signature in signatures.orEmpty()) {
                val md: MessageDigest = MessageDigest.getInstance("SHA")
                md.update(signature.toByteArray())
                keyHash = String(Base64.encode(md.digest(), Base64.DEFAULT))
            }
        } catch (e: Exception) {
            JJDev.e(TAG, e)
        }
    }
    JJDev.d(TAG, "checkpoint Hash key : $keyHash")
    return keyHash
}

/**
 * For content URIs it reads the provider's display name. Otherwise, or if no row is found, it
 * takes the last path segment: "/docs/a/b.pdf" gives "b.pdf", and a path without a slash is
 * returned whole.
 */
fun Context.getFileName(uri: Uri): String {
    var result: String? = null
    if (uri.scheme == "content") {
        // A null cursor from the provider throws at the !! instead of falling back to the path.
        val cursor: Cursor = contentResolver.query(uri, null, null, null, null)!!
        try {
            if (cursor.moveToFirst()) {
                result = cursor.getString(cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME))
            }
        } finally {
            cursor.close()
        }
    }
    if (result == null) {
        result = uri.path
        val cut = result!!.lastIndexOf('/')
        if (cut != -1) {
            result = result.substring(cut + 1)
        }
    }
    JJDev.d(TAG, "file name : $result")
    return result
}

/**
 * Returns the stream's available() count, the bytes readable without blocking, or -1 when opening
 * or reading throws IOException. A null stream throws from the !!, which this catch does not
 * cover.
 */
fun Context.getFileSize(uri: Uri): Int {
    var fSize = -1
    try {
        val inputStream: InputStream = contentResolver.openInputStream(uri)!!
        fSize = inputStream.use { it.available() }
    } catch (e: IOException) {

        JJDev.e(TAG, e)

    }
    JJDev.d(TAG, "file size : $fSize")
    return fSize
}

/**
 * NEW_TASK together with CLEAR_TASK clears the existing task before the launch activity starts, so
 * the app restarts from its entry screen. A package without a launch intent throws at the !!.
 */
fun Context.restartApplication() {
    val intent = packageManager.getLaunchIntentForPackage(packageName)!!
    intent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or
                Intent.FLAG_ACTIVITY_SINGLE_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TOP or
                Intent.FLAG_ACTIVITY_CLEAR_TASK
    )
    startActivity(intent)
    // Logs the name of this function, read through a local anonymous object
    JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: ("null Method" + this::class.simpleName!!))
}

/**
 * A stored value of 1 means on; a missing setting defaults to 0 and reads as false.
 */
fun Context.isAirplaneMode(): Boolean {
    return Settings.System.getInt(
        this.contentResolver,
        Settings.Global.AIRPLANE_MODE_ON, 0
    ) == 1
}


/**
 * Posts a high-priority, auto-cancelling notification with fixed title and text on the "channel"
 * channel.
 */
fun Context.setNotification(bundle: Bundle? = null) {
    // The current time truncated to Int serves as both the notification id and the PendingIntent
    // request code, so separate calls normally get separate entries that do not replace each
    // other.
    val notificationId = System.currentTimeMillis().toInt()
    val channelId = "channel"
    val notificationManager = this.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager

    val intent = Intent(Intent.ACTION_VIEW).apply {
        addCategory(Intent.CATEGORY_BROWSABLE)
        // After the assignment, setFlags replaces it with NO_HISTORY, and addFlags then adds
        // SINGLE_TOP and NEW_TASK, so the final flags are NO_HISTORY, SINGLE_TOP and NEW_TASK.
        flags = Intent.FLAG_ACTIVITY_NEW_TASK
        setFlags(Intent.FLAG_ACTIVITY_NO_HISTORY)
        addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK
        )
        data = Uri.parse("")
    }


    // FLAG_IMMUTABLE stops the receiver from changing the intent; FLAG_UPDATE_CURRENT refreshes
    // extras on a matching existing PendingIntent.
    val pendingIntent = PendingIntent.getActivity(
        this,
        notificationId,
        intent,
        PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
    )


    val builder = NotificationCompat.Builder(this, channelId)

    with(builder) {
        setContentIntent(pendingIntent)
        setSmallIcon(R.drawable.ic_notificaion)
        setLargeIcon(BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher))
        setContentTitle("Title")

        setStyle(
            NotificationCompat.BigTextStyle().bigText(
                "ContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContents"

            ))

        setTicker("Ticker")
        setContentText("ContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContentsContents")
        setWhen(System.currentTimeMillis())

        setAutoCancel(true)
        setPriority(NotificationCompat.PRIORITY_HIGH)
        setColor(Color.WHITE)
        // From O on, the channel must exist before notify or the notification is not shown;
        // creating it again with the same id does not make a second channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channelName = getStringR(R.string.common_txt29)
            val importance = NotificationManager.IMPORTANCE_DEFAULT
            val notificationChannel = NotificationChannel(channelId, channelName, importance)
            notificationChannel.setShowBadge(false)
            notificationManager.createNotificationChannel(notificationChannel)
        } else {
            setFullScreenIntent(null, true)
            setShowWhen(false)
        }
    }
    notificationManager.notify(notificationId, builder.build())
}

/**
 * The receiver must be a FragmentActivity. Callbacks run on the main executor. Success and errors
 * each call resultListener once, and a cancel through the negative button also arrives as an
 * error.
 */
fun Context.isBioMetricAuth(resultListener: (Int) -> Unit) {
    val executor = ContextCompat.getMainExecutor(this)
    val biometricPrompt = BiometricPrompt(
        this as FragmentActivity,
        executor, object : BiometricPrompt.AuthenticationCallback(){
            override fun onAuthenticationError(
                errorCode: Int,
                errString: CharSequence
            ) {
                super.onAuthenticationError(errorCode, errString)
                JJDev.d(TAG,"Authentication error: $errString")
                resultListener.invoke(BIOMETRIC_ERROR)
            }

            override fun onAuthenticationSucceeded(
                result: BiometricPrompt.AuthenticationResult
            ) {
                super.onAuthenticationSucceeded(result)
                JJDev.d(TAG,"Authentication succeeded!")
                resultListener.invoke(BIOMETRIC_SUCCESS)
            }

            // A rejected attempt, such as an unrecognized finger, is only logged; the prompt stays
            // open and the listener is not called.
            override fun onAuthenticationFailed() {
                super.onAuthenticationFailed()
                JJDev.d(TAG,"Authentication failed")
            }
    })

    val promptInfo = BiometricPrompt.PromptInfo.Builder()
        .setTitle(getStringR(R.string.app_settings_txt6))
        .setNegativeButtonText(getStringR(R.string.common_txt3))
        .build()

    biometricPrompt.authenticate(promptInfo)
}

/**
 * Checks strong biometrics only and returns the raw BiometricManager code; codes other than the
 * four listed pass through without a log entry.
 */
fun Context.isBioMetricState(): Int {
    val biometricManager = BiometricManager.from(this)
    val returnState = biometricManager.canAuthenticate(BiometricManager.Authenticators.BIOMETRIC_STRONG)
    when (returnState) {
        BiometricManager.BIOMETRIC_SUCCESS -> {
            JJDev.d(TAG,"App can authenticate using biometrics.")
        }
        BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE  -> {
            JJDev.e(TAG,"No biometric features available on this device.")
        }
        BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
            JJDev.e(TAG,"Biometric features are currently unavailable.")
        }
        BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
            JJDev.e(TAG,"BIOMETRIC_ERROR_NONE_ENROLLED")
        }
    }
    return returnState
}
