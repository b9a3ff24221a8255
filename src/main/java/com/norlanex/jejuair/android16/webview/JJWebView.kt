/*
 * Hosts one main WebView plus a stack of extra WebViews (mWebviewList) layered in subView above
 * it, and wires each of them with clients, cookies and the JavaScript interface. While the stack
 * is non-empty, the main layout is hidden, and callJavaScript, getCurrentUrl, isJejuDomain and
 * isBackEvent act on the last entry. Removing the last entry shows the main layout again.
 * Downloads on the main view take one of three paths: data URLs are decoded and saved directly;
 * blob URLs get a JavaScript fetch that hands a data URL to JejuAir.getBase64FromBlobData; other
 * URLs are queued with DownloadManager, whose completion broadcast opens the file and unregisters
 * a one-shot receiver. All three constructors call initViews, so binding and both clients exist
 * before any other method runs.
 */
package com.norlanex.jejuair.android16.webview

import android.app.Activity
import android.app.DownloadManager
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.ActivityNotFoundException
import android.content.BroadcastReceiver
import android.content.ContentResolver
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Environment
import android.os.Handler
import android.os.Looper
import android.provider.MediaStore
import android.text.TextUtils
import android.util.AttributeSet
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.webkit.CookieManager
import android.webkit.DownloadListener
import android.webkit.URLUtil
import android.webkit.WebView
import android.widget.RelativeLayout

import androidx.core.app.NotificationCompat
import androidx.core.content.FileProvider
import androidx.databinding.DataBindingUtil
import org.koin.java.KoinJavaComponent.inject

import co.ab180.airbridge.Airbridge

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.IS_WEB_DEBUGGING
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.databinding.CustomWebviewBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.web.WebActivity
import com.norlanex.jejuair.android16.util.extension.Settings
import com.norlanex.jejuair.android16.util.extension.callJavaScript
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.isJejuDomain
import com.norlanex.jejuair.android16.util.extension.loadUrlextraHeaders
import com.norlanex.jejuair.android16.util.extension.setCookie
import com.norlanex.jejuair.android16.util.manager.RegionManager
import com.norlanex.jejuair.android16.util.rxbus.RxBus
import com.norlanex.jejuair.android16.util.rxbus.RxEvent
import com.norlanex.jejuair.android16.view.CommonToast
import com.norlanex.jejuair.android16.webview.JavaScriptInterface.CommonJavaScriptInterface

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import app.member.StringIds
import zalvitra.Zalvitra

import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.net.URLDecoder

/**
 * Outer container whose inflated layout holds the main WebView (binding.webview), the layout
 * wrapping it (webviewLayout), the host for extra WebViews (subView), a loading view and the title
 * bars.
 */
open class JJWebView : RelativeLayout {

    /**
     * Both clients are assigned only in initViews, and both belong to the main WebView; each extra
     * WebView gets its own pair in createNewWebView.
     */
    lateinit var customWebChromeClient: JJChromeClient
    lateinit var customWebViewClient: JJWebViewClient
    /**
     * Inflated with attachToParent true, so the layout root becomes a child of this
     * RelativeLayout.
     */
    lateinit var binding: CustomWebviewBinding


    var isNotPopup : Boolean = false

    /**
     * javaClass gives the runtime class, so a subclass logs under its own name.
     */
    val TAG: String = javaClass.kotlin.simpleName!!
    /**
     * 0 means no queued download to cancel; enqueue stores the id, and onCancelDownload resets it
     * to 0 after removing it.
     */
    private var mDownloadId: Long? = 0
    /**
     * Guards unregisterReceiver, because unregistering a receiver that is not registered throws
     * IllegalArgumentException.
     */
    private var isReceiverRegistered = false
    var mHasFocus : Boolean = true
    /**
     * Kotlin runs every property initializer below, including mWebviewList, onDownloadComplete and
     * the injected delegates, before a constructor body, so initViews can use them.
     */
    constructor(context: Context?) : super(context) {
        initViews(context)
    }

    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initViews(context, attrs)
    }

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        initViews(context, attrs)
    }

    /**
     * Builds the whole view. context must be non-null; it is forced with !! when strings are bound
     * and is captured by the clients and the download listener.
     */
    fun initViews(context: Context?, attrs: AttributeSet? = null) {

        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.custom_webview, this, true, null)
        // Hands this view to the layout's data-binding variable, so layout expressions can reach
        // its public methods.
        binding.bind = this

        // First access to regionManager, which resolves the lazy Koin injection.
        regionManager.OnBindString(context!!, R.layout.custom_webview, binding)

        val webView = binding.webview
        // This is a static WebView setting, so it applies to every WebView in the process, not
        // only this one.
        WebView.setWebContentsDebuggingEnabled(IS_WEB_DEBUGGING)

        customWebViewClient = JJWebViewClient(context, this)
        webView.webViewClient = customWebViewClient
        customWebChromeClient = JJChromeClient(context, this)
        webView.webChromeClient = customWebChromeClient



        // Maps the client's title signals to the title bar: PAGE_TITLE_ON (9004) shows it,
        // PAGE_TITLE_OFF (9005) hides it, and any other value is ignored.
        customWebViewClient.titleResult = (object : IResult {
            override fun OnResult(any: Any) {
                if (any == PAGE_TITLE_ON) {
                    setTitle(true)
                } else if (any == PAGE_TITLE_OFF) {
                    setTitle(false)
                }
            }
        })

        webView.Settings()
        webView.setCookie(true)
        webView.addJavascriptInterface(CommonJavaScriptInterface(this), CommonJavaScriptInterface.JAVA_SCRIPT_INTERFACE_NAME)
        // The listener exists only on the main WebView; extra views made by createNewWebView have
        // no download handling.
        webView.setDownloadListener(object : DownloadListener {
            override fun onDownloadStart(url: String?, userAgent: String?, contentDisposition: String?, mimetype: String?, contentLength: Long) {
                try {
                    // A data URL already carries the bytes, so it is written to storage without a
                    // network request.
                    if (url != null && url.startsWith("data:")) {
                        createAndSaveFileFromBase64Url(url)
                    } else if (url != null && url.startsWith("blob")) {
                        // The returned javascript: URL runs inside the current page, where the
                        // blob URL is still valid, and passes the result back through the
                        // JavaScript interface.
                        val jsCommand = getBase64StringFromBlobUrl(url)
                        jsCommand?.let {
                            binding.webview.loadUrl(it)
                        }
                    } else {
                        // Registered before enqueue so the completion broadcast cannot arrive
                        // before the receiver is listening.
                        registerReceiver(context)
                        val uri = Uri.parse(url)
                        // contentDisposition is percent-decoded before the file name is guessed. A
                        // null value makes decode throw, and then the outer catch logs it and
                        // nothing is queued.
                        val cookie = URLDecoder.decode(contentDisposition, "UTF-8")
                        fileName = URLUtil.guessFileName(url, cookie, mimetype)

                        val request = DownloadManager.Request(uri)

                        // DownloadManager makes its own HTTP request outside the WebView, so the
                        // session cookie and User-Agent are copied onto it by hand.
                        val value = CookieManager.getInstance()
                        try {
                            if (value.getCookie(uri.host) != null) {
                                val cookie = value.getCookie(uri.host)
                                request.addRequestHeader("Cookie", cookie)
                            }
                            // Header failures are swallowed by the inner catch so the download
                            // still gets queued without them.
                            request.addRequestHeader("User-Agent", userAgent)
                        } catch (e: Exception) {
                        }

                        request.setMimeType(mimetype)
                        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE)
                        // Saves into the app-specific external Downloads directory under the
                        // guessed name, which needs no storage permission.
                        request.setDestinationInExternalFilesDir(
                            context, Environment.DIRECTORY_DOWNLOADS,
                            fileName
                        )

                        val dm =
                            context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager?
                        mDownloadId = dm!!.enqueue(request)
                    }
                } catch (e: Exception) {
                    // Any failure along the way, including a null service, is only logged, and the
                    // page sees no error.
                    JJDev.e(TAG, "DownloadManager Exception : " + e.localizedMessage)
                }
            }
        })

        customWebViewClient.errorResult = (object : IResult {
            override fun OnResult(any: Any) {

            }
        })


        // The chrome client reports PAGE_BACK (9003). goBack is sent to the main dispatcher
        // because WebView methods must run on the UI thread.
        customWebChromeClient.resultListener = (object : IResult{
            override fun OnResult(any: Any) {
                if (any == PAGE_BACK) {
                    GlobalScope.launch(Dispatchers.Main) {
                        binding.webview.goBack()
                    }
                }
            }
        })

        Airbridge.setJavascriptInterface(webView, "YOUR_AIRBRIDGE_WEB_TOKEN")

        // The loading animation starts as soon as the view is built; hideLoadingView must be
        // called to stop it.
        showLoadingView()
    }

    /**
     * Pushes a new WebView on top of the stack and hides the main layout until removeNewWebView
     * empties the stack. A null or empty url leaves the new view blank.
     */
    fun addNewWebView(url: String? = null) {
        val context = binding.webview.context
        val newWebView = createNewWebView(context)

        if (newWebView != null) {
            // The list order matches the child order in subView, so the last element is always the
            // one on screen.
            mWebviewList.add(newWebView)
            binding.subView.apply {
                addView(newWebView)
                newWebView.bringToFront()
            }

            binding.webviewLayout.visibility = GONE

            if(!TextUtils.isEmpty(url)) {
                url?.let {
                    newWebView.loadUrlextraHeaders(it)
                }
            }
        }
    }

    /**
     * Repeats the main view's client, title, cookie and interface setup, but with no download
     * listener, error listener or chrome back listener. It always returns a WebView even though
     * the type allows null.
     */
    fun createNewWebView(context: Context): WebView? {
        val layoutParams = LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)

        val newWebView = WebView(context)
        newWebView.layoutParams = layoutParams

        // The clients get this container rather than the new WebView, so their callbacks drive the
        // same title bar and loading view.
        val newWebViewClient = JJWebViewClient(context, this)
        newWebView.webViewClient = newWebViewClient
        newWebView.webChromeClient = JJChromeClient(context, this)

        newWebViewClient.titleResult = (object : IResult {
            override fun OnResult(any: Any) {
                if (any == PAGE_TITLE_ON) {
                    setTitle(true)
                } else if (any == PAGE_TITLE_OFF) {
                    setTitle(false)
                }
            }
        })

        newWebView.Settings()
        newWebView.setCookie(true)
        newWebView.addJavascriptInterface(CommonJavaScriptInterface(this), CommonJavaScriptInterface.JAVA_SCRIPT_INTERFACE_NAME)
        Airbridge.setJavascriptInterface(newWebView, "YOUR_AIRBRIDGE_WEB_TOKEN")

        return newWebView
    }


    /**
     * Removes and destroys the top WebView. On an empty list the index is -1; the exception is
     * swallowed and the main layout is made visible again.
     */
    fun removeNewWebView() {
        try {
            val newWebView = mWebviewList[mWebviewList.size - 1]
            if (newWebView != null) {
                binding.subView.removeView(newWebView)
                // The view is detached from subView before destroy, and only then dropped from the
                // list, so it is never destroyed while still on screen.
                newWebView.destroy()
                mWebviewList.remove(newWebView)
            }
        } catch (e: Exception) {
        }

        if (mWebviewList.size == 0) {
            binding.webviewLayout.visibility = VISIBLE
        }
    }



    /**
     * Returns the top of the stack, or null when no extra WebView is open.
     */
    fun getNewWebView(): WebView? {
        return if (mWebviewList != null && mWebviewList.size != 0) {
            mWebviewList[mWebviewList.size - 1]
        } else {
            null
        }
    }



    /**
     * 자바스크립트 명령 호출
     * 새 웹뷰가 열려 있으면 새 웹뷰에서, 아니면 기본 웹뷰에서 실행한다.
     * @param cmd 실행할 명령
     * @param rawMessage 명령과 함께 전달할 값
     */

    open fun callJavaScript(cmd: String, rawMessage: String? = null) {
        // Routes the call to the main view when the stack is empty, otherwise to the top extra
        // view, matching what the user sees.
        if(getNewWebView() == null || mWebviewList.size == 0) {
            if(binding == null || binding.webview == null) return
            binding.webview.callJavaScript(cmd, rawMessage)
        } else {
            val newWebView = getNewWebView()
            if(newWebView == null) return
            newWebView.callJavaScript(cmd, rawMessage)
        }
    }

    /**
     * Forwards to the hosting Activity's back handling. If the WebView's context is not an
     * Activity, nothing happens.
     */
    fun onLeftClick(){
        val view = binding.webview
        if (view?.context is Activity){
            GlobalScope.launch(Dispatchers.Main) {
                (view?.context as Activity).onBackPressed()
            }
        }


    }
    /**
     * Publishes a different close command depending on whether the current activity is a
     * WebActivity; subscribers of RxBus decide what closing means.
     */
    fun onRightClick(){
        if(JejuAirApp.instance.currentActivity is WebActivity) {
            RxBus.publish(RxEvent.OnCommand("onClose"))
        } else {
            RxBus.publish(RxEvent.OnCommand("onCloseMain"))
        }
    }

    /**
     * Only the main view's client gets this listener; clients of extra WebViews keep none.
     */
    fun setOnResultListener(listener: IResult) {
        customWebViewClient.result = listener
    }

    open fun reload() {
        binding.webview.reload()
    }

    /**
     * Sets a cookie for url before loading it in the main WebView. The cookie is the string from
     * Zalvitra.context.getString, called with defaultCookie as its second argument, followed by
     * the device id.
     */
    open fun loadUrl(url: String) {
        val cookieManager = CookieManager.getInstance()
        val cookieSource = Zalvitra.Holder.instance
        val key = cookieSource.serviceKeyProvider.serviceKey
        // 키 문자열을 4자리씩 끊어 번갈아 합산한 값으로 기본 쿠키 값을 만든다
        var firstSum = 0
        var secondSum = 0
        for (index in 0 until key.length step 4) {
            if (index % 8 == 0) {
                firstSum += Integer.parseInt(key.substring(index, index + 4), 16)
            } else {
                secondSum += Integer.parseInt(key.substring(index, index + 4), 16)
            }
        }
        // Each sum's hex text is reversed and cut to 4 characters, which keeps its lowest four
        // digits in reverse order. In the example, 2345 becomes 5432 and 1abcc becomes ccba,
        // giving 5432ccba. Each sum needs at least 4 hex digits, or substring throws.
        val defaultCookie = StringBuilder(Integer.toHexString(firstSum)).reverse().substring(0, 4) +
                StringBuilder(Integer.toHexString(secondSum)).reverse().substring(0, 4)
        val cookie = Zalvitra.context.getString(StringIds.KEY_VARIABLE_ZALVITRA_CK, defaultCookie) + cookieSource.deviceId
        if (cookie != null) {
            cookieManager.setCookie(url, cookie)
            // flush writes the cookie store before the load starts, so the request already carries
            // the cookie.
            cookieManager.flush()
        }
        binding.webview.loadUrlextraHeaders(url)
    }

    open fun getWebView(): WebView {
        return binding.webview
    }

    /**
     * Returns the URL of whichever view is on screen, or an empty string when that view has no URL
     * yet.
     */
    fun getCurrentUrl(): String {
        var url = ""

        if(getNewWebView() == null || mWebviewList.size == 0) {
            val curUrl = binding.webview.url
            if(curUrl == null) {
                return url
            } else {
                url = curUrl
            }
        } else {
            val newWebView = getNewWebView()
            val curUrl = newWebView?.url
            if(curUrl == null) {
                return url
            } else {
                url = curUrl
            }
        }

        return url
    }

    /**
     * Checks the top extra view when one is open, otherwise the main view.
     */
    fun isJejuDomain(): Boolean {
        if (getNewWebView() != null && mWebviewList.size != 0) {
            return getNewWebView()?.isJejuDomain == true
        }
        return binding.webview.isJejuDomain
    }

    fun showLoadingView() {
        binding.loadingView.startAnimation(JejuAirApp.instance.getStringR(R.string.common_txt5))
    }

    fun hideLoadingView() {
        binding.loadingView.hideView()
    }

    /**
     * For a blob URL, builds a javascript: URL that fetches the blob with XHR, turns it into a
     * data URL with FileReader and passes it to JejuAir.getBase64FromBlobData. Any other input
     * returns a script that only logs, so the result is never null.
     */
    fun getBase64StringFromBlobUrl(blobUrl: String): String {
        return if (blobUrl.startsWith("blob")) {
            "javascript: var xhr = new XMLHttpRequest();" +
                    "xhr.open('GET', '" + blobUrl + "', true);" +
                    "xhr.setRequestHeader('Content-type','application/pdf');" +
                    "xhr.responseType = 'blob';" +
                    "xhr.onload = function(e) {" +
                    "    if (this.status == 200) {" +
                    "        var blobPdf = this.response;" +
                    "        var reader = new FileReader();" +
                    "        reader.readAsDataURL(blobPdf);" +
                    "        reader.onloadend = function() {" +
                    "            base64data = reader.result;"+
                    "            JejuAir.getBase64FromBlobData(base64data);" +
                    "        }" +
                    "    }" +
                    "};" +
                    "xhr.send();"
        } else {
            "javascript: console.log('It is not a Blob URL');"
        }
    }


    /**
     * Parses a data URL such as data:image/png;base64,AAAA. The type is the text between the first
     * / and the first ; (png), the name is the current millis plus .png, and the payload is
     * everything after the first comma. The URL must contain /, ; and , in that order, or
     * substring throws.
     */
    @Throws(IOException::class)
    open fun createAndSaveFileFromBase64Url(url: String) {
        val filetype = url.substring(url.indexOf("/") + 1, url.indexOf(";"))
        val filename = System.currentTimeMillis().toString() + "." + filetype
        val data = url.substring(url.indexOf(",") + 1)
        val decodedBytes = Base64.decode(data.toByteArray(Charsets.UTF_8), Base64.DEFAULT)

        // On Android 10 and later, the file goes through MediaStore into DCIM/JejuAir as an image,
        // whatever the decoded type. Earlier versions write it to the public Downloads directory
        // instead.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) {
            val contentResolver = JejuAirApp.instance.getContentResolver()
            val contentValues = ContentValues()
            contentValues.put(MediaStore.MediaColumns.DISPLAY_NAME, filename)
            contentValues.put(MediaStore.MediaColumns.MIME_TYPE, "image/*")
            contentValues.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/JejuAir")

            val uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, contentValues)

            // A null insert or stream throws here and, in this branch, leaves the method uncaught;
            // the download listener's catch then logs it.
            val outputStream = contentResolver.openOutputStream(uri!!)
            outputStream!!.write(decodedBytes)
            outputStream.close()
            contentValues.clear()
            // Only this branch shows a toast; the older branch posts a notification instead.
            Toast(JejuAirApp.instance.getStringR(R.string.common_txt48))
        } else {
            // Below Android 10, writing to the public directory relies on the app's external
            // storage permission.
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file = File(path, filename)
            try {
                if (!path.exists()) {
                    path.mkdirs()
                }
                if (!file.exists()) {
                    file.createNewFile()
                }
                val outputStream = FileOutputStream(file)
                outputStream.write(decodedBytes)
                outputStream.close()
                // Inform the media scanner about the new file
                MediaScannerConnection.scanFile(
                    JejuAirApp.instance,
                    arrayOf(file.toString()),
                    null
                ) { path, uri ->
                    JJDev.i("ExternalStorage", "Scanned $path:")
                    JJDev.i("ExternalStorage", "-> uri=$uri")
                }

                val viewIntent = Intent(Intent.ACTION_VIEW)
                val type = url.substring(url.indexOf(":") + 1, url.indexOf("/"))

                viewIntent.action = Intent.ACTION_VIEW
                // The authority must match the FileProvider declared for packageName.provider, or
                // getUriForFile throws IllegalArgumentException.
                viewIntent.setDataAndType(FileProvider.getUriForFile(JejuAirApp.instance, JejuAirApp.instance.packageName + ".provider", file), "$type/*")
                viewIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                val pending = PendingIntent.getActivity(
                        JejuAirApp.instance,
                        0,
                        viewIntent,
                        0
                )

                val title = JejuAirApp.instance.getStringR(R.string.common_txt48)
                val txt = JejuAirApp.instance.getStringR(R.string.common_txt50)
                // The id comes from the current millis cut to Int, so separate saves usually get
                // different ids and do not replace each other's notification.
                val notificatioId = System.currentTimeMillis().toInt()
                val builder = NotificationCompat.Builder(JejuAirApp.instance, "channel")
                builder.setContentIntent(pending)
                builder.setSmallIcon(R.drawable.ic_notificaion)
                builder.setContentTitle(title)
                builder.setContentText(txt)
                builder.setWhen(System.currentTimeMillis())
                builder.setAutoCancel(true)

                val notification = builder.build()
                notification.flags = notification.flags or Notification.FLAG_AUTO_CANCEL
                val notificationManager = JejuAirApp.instance.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
                if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
                    // The channel must exist on Android 8 and later before notify, or the
                    // notification is dropped. Creating a channel id that already exists again
                    // does not make a second channel.
                    notificationManager.createNotificationChannel(NotificationChannel("channel", JejuAirApp.instance.getStringR(R.string.common_txt29), NotificationManager.IMPORTANCE_LOW))
                }

                notificationManager.notify(notificatioId, notification)
            } catch (e: IOException) {
                // Only IOException is caught here; other exceptions from this branch reach the
                // caller.
                JJDev.w("ExternalStorage", "Error writing $file  ${e.localizedMessage}")
            }
        }
    }

    /**
     * Looks the download up by id and opens it only if its status is STATUS_SUCCESSFUL. An unknown
     * id, such as -1, yields an empty cursor and nothing is opened. The cursor is closed in both
     * cases.
     */
    fun openDownloadedAttachment(context: Context, downloadId: Long) {
        val downloadManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        val query = DownloadManager.Query()
        query.setFilterById(downloadId)
        val cursor = downloadManager.query(query)
        if (cursor.moveToFirst()) {
            val downloadStatus = cursor.getInt(cursor.getColumnIndex(DownloadManager.COLUMN_STATUS))
            val downloadLocalUri = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_LOCAL_URI))
            val downloadMimeType = cursor.getString(cursor.getColumnIndex(DownloadManager.COLUMN_MEDIA_TYPE))
            if (downloadStatus == DownloadManager.STATUS_SUCCESSFUL) {
                openDownloadedAttachment(context, Uri.parse(downloadLocalUri), downloadMimeType)
            }
        }
        cursor.close()
    }

    /**
     * Opens a finished download in another app chosen by MIME type. If no app can handle it, the
     * ActivityNotFoundException is only logged.
     */
    fun openDownloadedAttachment(context: Context, attachmentUri: Uri, attachmentMimeType: String) {
        var attachmentUri = attachmentUri
        // Get Content Uri.
        if (ContentResolver.SCHEME_FILE == attachmentUri.scheme) {
            // FileUri - Convert it to contentUri.
            val file = File(attachmentUri.path)
            // On Android 7 and later, passing a file URI to another app throws
            // FileUriExposedException, so it is wrapped as a FileProvider content URI.
            attachmentUri = FileProvider.getUriForFile(context, context.packageName + ".provider", file)

        }

        val openAttachmentIntent = Intent(Intent.ACTION_VIEW)
        openAttachmentIntent.setDataAndType(attachmentUri, attachmentMimeType)
        // Assigning flags replaces any earlier ones and grants the viewer read access to the
        // content URI.
        openAttachmentIntent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        try {
            context.startActivity(openAttachmentIntent)
        } catch (e: ActivityNotFoundException) {
            JJDev.d(TAG,  "unable_to_open_file")
        }
    }

    /**
     * Listens for both completion and notification-click broadcasts from DownloadManager. The flag
     * isReceiverRegistered records the registration for unRegisterReceiver.
     */
    fun registerReceiver(context: Context) {
        val intentFilter =  IntentFilter().apply {
            addAction(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
            addAction(DownloadManager.ACTION_NOTIFICATION_CLICKED)
        }
        // The download service sends these from its own process, so from Android 13 the receiver
        // is registered as exported (Android 14 refuses a registration without the flag).
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.TIRAMISU) {
            context.registerReceiver(this.onDownloadComplete, intentFilter, Context.RECEIVER_EXPORTED)
        } else {
            context.registerReceiver(this.onDownloadComplete, intentFilter)
        }
        isReceiverRegistered = true
    }

    /**
     * Unregisters only when the flag says this view registered, then clears the flag so a second
     * call does nothing.
     */
    fun unRegisterReceiver(context: Context) {
        if (isReceiverRegistered && this.onDownloadComplete != null) {
            context.unregisterReceiver(this.onDownloadComplete)
            isReceiverRegistered = false
        }
    }

    /**
     * The download path registers with the context captured in initViews, which is this view's own
     * context, so this call matches that registration.
     */
    override fun onDetachedFromWindow() {
        unRegisterReceiver(context)
        super.onDetachedFromWindow()
    }


    /**
     * A one-shot receiver: whichever of the two broadcasts arrives first, it unregisters itself
     * afterwards. On completion it opens the file named by the broadcast's download id, not by
     * mDownloadId.
     */
    private val onDownloadComplete = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val referenceId = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1)
            if (DownloadManager.ACTION_DOWNLOAD_COMPLETE == intent.action) {
                JJDev.d(TAG, "Download Done")
                openDownloadedAttachment(context, referenceId)
            } else if (DownloadManager.ACTION_NOTIFICATION_CLICKED == intent.action) {
                JJDev.d(TAG, "Download Click")
            }
            unRegisterReceiver(context)
        }
    }


    /**
     * Removes the last queued download from DownloadManager, then resets the id so a repeated call
     * does nothing.
     */
    fun onCancelDownload(context: Context) {
        if (mDownloadId != 0L) {
            val downManager = context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            downManager.remove(mDownloadId!!)
            mDownloadId = 0L
        }
    }

    /**
     * Handles back for the view on screen. It returns 1 after jumping two entries back, 2 after a
     * goBack or a tab-page reload, 0 when it did not navigate, and -1 when the top extra WebView
     * is being closed. The title bar is hidden first in every case.
     */
    fun isBackEvent(): Int {
        setTitle(false)

        if(getNewWebView() == null || mWebviewList.size == 0) {
            if (binding.webview != null && binding.webview.canGoBack()) {

                val historyStack = binding.webview.copyBackForwardList()
                // history is the previous entry's URL, the one goBack would show. A null URL
                // throws here, outside the try.
                val history = historyStack.getItemAtIndex(historyStack.currentIndex - 1).url!!

                try {
                    // Skips an anchor-only step. When the previous entry is P# and the one before
                    // it is P, both are passed over in one move and 1 is returned.
                    if (history.endsWith("#") && binding.webview.canGoBackOrForward(-2)) {
                        val historyDouble =
                            historyStack.getItemAtIndex(historyStack.currentIndex - 2).url!!
                        if (history.startsWith(historyDouble)) {
                            binding.webview.goBackOrForward(-2)
                            return 1
                        }
                    }
                } catch (e: Exception) {
                }

                // When the previous entry is this fixed page and the stack holds exactly two
                // entries, 0 is returned and the view stays where it is.
                if (history == "https://check.namecheck.co.kr/checkplus_new_model4/checkplus.cb" && historyStack.size == 2) {
                    return 0
                } else if (history == "https://check.namecheck.co.kr/checkplus_new_model4/checkplus.cb" && historyStack.size == 2) {
                    if (binding.webview.canGoBackOrForward(-2)) {
                        binding.webview.goBackOrForward(-2)
                    } else {
                        binding.webview.goBack()
                    }
                    return 1
                }


                // For each tab page: if the previous URL contains its page name, or is about:blank
                // while type names that tab, the history is marked for clearing and the tab is
                // reloaded from BASE_URL plus the language code, returning 2.
                val dispatchPageList = PageList.MainTicket // 예약 탭
                if (history.contains(dispatchPageList.pageName) || (history.contains("about:blank") && (type != null && type == dispatchPageList.name))) {
                    // Forwards to the main client, so the reload issued next is handled with the
                    // history-clear state on.
                    setIsHistoryClear(true)
                    val url = "$BASE_URL/${JejuAirApp.instance.LanguageCode()}"
                    binding.webview.loadUrlextraHeaders(url + dispatchPageList.pageName)
                    return 2
                }

                // isScheduleTap picks between the extra tab and its arrival/departure page. When
                // it is null, neither of the two URL checks matches.
                if ((memoryRepository.isScheduleTap.value == false && history.contains(PageList.MainExtra.pageName)) || (history.contains("about:blank") && (type != null && type == PageList.MainExtra.name))) { // 더보기 탭
                    setIsHistoryClear(true)
                    val url = "$BASE_URL/${JejuAirApp.instance.LanguageCode()}"
                    binding.webview.loadUrlextraHeaders(url + PageList.MainExtra.pageName)
                    return 2
                }

                if ((memoryRepository.isScheduleTap.value == true && history.contains(PageList.MainExtra_Arrival_Departure_Inquiry.pageName)) || (history.contains("about:blank") && (type != null && type == PageList.MainExtra.name))) { // 더보기 -> 출/도착 조회 페이지
                    setIsHistoryClear(true)
                    val url = "$BASE_URL/${JejuAirApp.instance.LanguageCode()}"
                    binding.webview.loadUrlextraHeaders(url + PageList.MainExtra_Arrival_Departure_Inquiry.pageName)
                    return 2
                }

                val dispatchHomeMyPage = PageList.MainMyPage // 마이페이지 탭
                if (history.contains(dispatchHomeMyPage.pageName) || (history.contains("about:blank") && (type != null && type == dispatchHomeMyPage.name))) {
                    setIsHistoryClear(true)
                    val url = "$BASE_URL/${JejuAirApp.instance.LanguageCode()}"
                    binding.webview.loadUrlextraHeaders(url + dispatchHomeMyPage.pageName)
                    return 2
                }

                // When the current URL contains the previous URL, going back one step would seem
                // not to move, so two steps are taken, or one if only one is possible.
                if (historyStack.size >= 3 && binding.webview.url?.contains(history) == true) {

                    if (binding.webview.canGoBackOrForward(-2)) {
                        binding.webview.goBackOrForward(-2)
                    } else {
                        binding.webview.goBack()
                    }
                    return 1
                }

                // With exactly two entries and a current URL that contains the previous one,
                // nothing is done and 0 is returned.
                if (historyStack.size >= 2 && binding.webview.url?.contains(history) == true) {
                    return 0
                }

                binding.webview.goBack()
                return 2
            }
        } else {
            // Same rules for the top extra WebView. Where the main view would stop, this view is
            // closed instead and -1 is returned.
            val newWebView = getNewWebView()
            if(newWebView != null) {
                if (newWebView.canGoBack()) {
                    val historyStack = newWebView.copyBackForwardList()
                    val history = historyStack.getItemAtIndex(historyStack.currentIndex - 1).url!!
                    var removeUrl = ""
                    try {
                        if (history.endsWith("#") && newWebView.canGoBackOrForward(-2)) {
                            val historyDouble =
                                historyStack.getItemAtIndex(historyStack.currentIndex - 2).url!!
                            if (history.startsWith(historyDouble)) {
                                newWebView.goBackOrForward(-2)
                                return 1
                            }
                        }
                    } catch (e: Exception) {
                    }

                    if (history == "https://check.namecheck.co.kr/checkplus_new_model4/checkplus.cb" && historyStack.size == 2) {
                        val len = mWebviewList.size - 1
                        val historyView = mWebviewList[len]
                        // self.close() runs inside the page first; the actual removal happens
                        // later through removeNewWebViewTimer.
                        historyView.loadUrl("javascript:self.close();")

                        if (binding.webview.url != null) {
                            // If the main view is showing the join page, it reloads as the extra
                            // view closes.
                            if (binding.webview.url!!.contains(PageList.Web_Join_Page.pageName)) {
                                binding.webview.reload()
                            }
                        }

                        // The top view's URL is captured now so the delayed removal can tell
                        // whether that view has since navigated.
                        removeUrl = historyView.url ?: ""
                    } else if (history == "https://check.namecheck.co.kr/checkplus_new_model4/checkplus.cb" && historyStack.size == 2) {
                        if (newWebView.canGoBackOrForward(-2)) {
                            newWebView.goBackOrForward(-2)
                        } else {
                            newWebView.goBack()
                        }
                        return 1
                    } else {

                        if (historyStack.size >= 3 && newWebView.url?.contains(history) == true) {
                            if (newWebView.canGoBackOrForward(-2)) {
                                newWebView.goBackOrForward(-2)
                            } else {
                                newWebView.goBack()
                            }
                            return 1
                        }

                        if (historyStack.size >= 2 && newWebView.url?.contains(history) == true) {
                            val len = mWebviewList.size - 1
                            val historyView = mWebviewList[len]
                            historyView.loadUrl("javascript:self.close();")

                            if (binding.webview.url != null) {
                                if (binding.webview.url!!.contains(PageList.Web_Join_Page.pageName)) {
                                    binding.webview.reload()
                                }
                            }

                            removeUrl = historyView.url ?: ""
                        } else {
                            newWebView.goBack()
                            return 2
                        }
                    }

                    // Removal is delayed and conditional, and the event title bar is hidden at
                    // once.
                    removeNewWebViewTimer(removeUrl)
                    setTitleEvent(false, null)
                    return -1
                } else {
                    // The top view has no history left, so it is closed rather than navigated.
                    val len = mWebviewList.size - 1
                    val historyView = mWebviewList[len]
                    historyView.loadUrl("javascript:self.close();")
                    val url = historyView.url ?: ""

                    if (binding.webview.url != null) {
                        if (binding.webview.url!!.contains(PageList.Web_Join_Page.pageName)) {
                            binding.webview.reload()
                        }
                    }

                    removeNewWebViewTimer(url)
                    setTitleEvent(false, null)
                    return -1
                }
            }
        }

        // Reached when the main view cannot go back, or when the stack has no top view; the caller
        // then handles back itself.
        return 0
    }

    // 0.5초 뒤 마지막 새 웹뷰의 URL이 같으면 그 웹뷰를 제거한다
    fun removeNewWebViewTimer(url: String) {

        try {
            Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({

                if (mWebviewList != null && mWebviewList.size != 0) {

                    val newWebViewLen = mWebviewList.size - 1
                    val length = mWebviewList.size
                    if (length > newWebViewLen && length != 0) {
                        val newWebView = mWebviewList[newWebViewLen]
                        if (newWebView != null && newWebView.url.equals(url, false)) {
                            removeNewWebView()
                        }
                    }
                }

            }, 500)

        } catch (ex: Exception) {

        }
    }

    fun setHasFoucs(hasFoucs: Boolean) {
        mHasFocus = hasFoucs
    }

    /**
     * Passes through to the main client only; extra WebViews' clients are not affected.
     */
    fun setIsHistoryClear(isClear: Boolean) {
        customWebViewClient.setIsHistoryClear(isClear)
    }

    fun setIsNotPopup(isNotPopup: Boolean) {
        this.isNotPopup = isNotPopup
    }


    fun setTitle(isVisible: Boolean){
        binding.title.visibility = if(!isVisible) View.GONE else View.VISIBLE
    }

    /**
     * Shows or hides the event title bar. When shown, the logo depends on substrings of url, and a
     * null url leaves the logo unchanged. The close handler is reassigned on every call; it hides
     * the bar and removes the top WebView.
     */
    fun setTitleEvent(isVisible : Boolean, url : String?){
        if(!isVisible){
            binding.titleEvent.visibility = View.GONE
        } else {

            url?.let {
                if (it.contains("movv")) {
                    binding.titleEventContainer.titleEventLogo.visibility = View.VISIBLE
                    binding.titleEventContainer.titleEventLogo.setImageResource(R.drawable.logo_movv)
                }else if (it.contains("jejupass")){
                    binding.titleEventContainer.titleEventLogo.visibility = View.VISIBLE
                    binding.titleEventContainer.titleEventLogo.setImageResource(R.drawable.logo_kaflix)
                }else{
                    binding.titleEventContainer.titleEventLogo.visibility = View.GONE
                }
            }

            binding.titleEvent.visibility = View.VISIBLE
        }

        binding.titleEventContainer.titleEventClose.setOnClickListener {
            binding.titleEvent.visibility = View.GONE
            removeNewWebView()
        }
    }

    /**
     * Always uses the application context, so it works even after this view's activity is gone.
     */
    fun Toast(message: String) {
        CommonToast.makeToast(JejuAirApp.instance, message).show()
    }

    /**
     * Page type set by the host; isBackEvent compares it with PageList names when the previous
     * entry is about:blank.
     */
    private var type: String? = null
    fun setType(type: String? = null) {
        this.type = type
    }

    /**
     * Name guessed for the latest DownloadManager download, overwritten on each new one.
     */
    private var fileName: String? = null

    var onlyLogin: Boolean = false

    /**
     * Both are Koin lazy delegates, resolved on first access rather than at construction.
     */
    private val regionManager: RegionManager by inject(RegionManager::class.java)
    private val memoryRepository: MemoryRepository by inject(MemoryRepository::class.java)

    /**
     * Result codes passed through IResult, numbered upward from 9000: PAGE_START 9001,
     * PAGE_REFRESH 9002, PAGE_BACK 9003, PAGE_TITLE_ON 9004 and PAGE_TITLE_OFF 9005.
     */
    companion object{

        val PAGE_FINISH = 9000
        val PAGE_START = PAGE_FINISH + 1
        val PAGE_REFRESH = PAGE_START + 1
        val PAGE_BACK = PAGE_REFRESH + 1
        val PAGE_TITLE_ON = PAGE_BACK + 1
        val PAGE_TITLE_OFF = PAGE_TITLE_ON + 1
    }


    /**
     * Stack of extra WebViews, in the same order as subView's children; the last element is the
     * visible one. It is only changed by addNewWebView and removeNewWebView.
     */
    val mWebviewList: MutableList<WebView> = ArrayList()
}
