/*
 * Connects a WebView's page events to the hosting activity. JavaScript alert and confirm prompts
 * go to the context's IAlert, and load progress drives its ILoading spinner. Popup windows become
 * child views of the JJWebView, and page titles go to titleResult. A file upload runs in a fixed
 * order: onShowFileChooser stores the WebView's callback in mFilePathCallback, showFileChooser
 * checks storage or media permissions, then registers an activity-result listener before launching
 * a content picker, and setFile checks size and extension before answering. Every path that ends
 * an upload request, whether success, cancel or error, passes a value to the stored callback and
 * then clears it.
 */
package com.norlanex.jejuair.android16.webview

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_DENIED
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.net.Uri
import android.os.Build
import android.os.Message
import android.text.TextUtils
import android.webkit.ConsoleMessage
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.activity.result.ActivityResult
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.IAlert
import com.norlanex.jejuair.android16.base.ILoading
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.ui.dialog.CommonDialog
import com.norlanex.jejuair.android16.ui.web.WebActivity
import com.norlanex.jejuair.android16.util.extension.checkPermissions
import com.norlanex.jejuair.android16.util.extension.getFileName
import com.norlanex.jejuair.android16.util.extension.getFileSize
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.isLoadingShow
import com.norlanex.jejuair.android16.util.extension.setCookie
import com.norlanex.jejuair.android16.util.rxbus.RxBus
import com.norlanex.jejuair.android16.util.rxbus.RxEvent
import java.util.Locale

/**
 * Looks at the context once, at construction, to find the optional alert and loading interfaces;
 * the file chooser paths cast the same context to BaseActivity.
 */
class JJChromeClient(private val mContext: Context, var webview: JJWebView): WebChromeClient(){

    private val TAG: String = JJChromeClient::class.java.simpleName
    /**
     * 파일 업로드 시 필요
     * */
    var mFilePathCallback: ValueCallback<Array<Uri>>? = null
    /**
     * Null when the context does not implement IAlert; then JavaScript dialogs fall back to the
     * default WebChromeClient handling, and showAlert shows nothing.
     */
    private val alertInterface:IAlert? = if(mContext is IAlert) mContext else null
    /**
     * Null when the context does not implement ILoading, in which case progress and window events
     * change no spinner.
     */
    private val loadingInference:ILoading? = if(mContext is ILoading) mContext else null
    /**
     * Kept so that showDialogAlert can tell whether its dialog is still on screen and avoid
     * stacking a second one.
     */
    private var permissionCheckDialog:CommonDialog?= null
    lateinit var resultListener: IResult
    lateinit var titleResult:IResult


    fun logDev(message:String) {
    }

    override fun onConsoleMessage(consoleMessage: ConsoleMessage): Boolean {
        logDev("onConsoleMessage : ${consoleMessage.message()} sourceID: ${consoleMessage.sourceId()} ${consoleMessage.lineNumber()}")
        //콘솔 메시지로 뒤로가기 버튼 이벤트 전달
        if(consoleMessage.message().contains("goBackBtn")){
            // The page signals a back press by logging a console message that contains
            // "goBackBtn"; the command sent on RxBus depends on whether the current activity is a
            // WebActivity.
            if(JejuAirApp.instance.currentActivity is WebActivity) {
                RxBus.publish(RxEvent.OnCommand("callBackBtn"))
            }
            else
                RxBus.publish(RxEvent.OnCommand("callBackBtnMain"))
        }

        // The super result is returned even after publishing, so the message is not reported as
        // handled here.
        return super.onConsoleMessage(consoleMessage)
    }

    override fun onJsConfirm(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        logDev("onJsConfirm : url:$url, message:$message")
        // Returning true tells the WebView the dialog is handled in the app; the script stays
        // blocked until one of the button lambdas calls confirm or cancel on the JsResult.
        return if(alertInterface == null) super.onJsConfirm( view,  url,  message,  result )
        else {
            // The common_txt9 button confirms and the common_txt3 button cancels, so the page's
            // confirm() gets true or false accordingly.
            alertInterface.showAlert(null, message, mContext.getStringR(R.string.common_txt9), {
                result.confirm()
            }, mContext.getStringR(R.string.common_txt3), {
                result.cancel()
            })
            true
        }
    }

    override fun onJsAlert(
        view: WebView,
        url: String,
        message: String,
        result: JsResult
    ): Boolean {
        logDev("onJsAlert : url:$url, message:$message")
        return if(alertInterface == null)  super.onJsAlert( view,  url,  message,  result )
        else {
            // There is only one button, so the alert can only end with confirm.
            alertInterface?.showAlert(null, message, mContext.getStringR(android.R.string.ok), {
                result.confirm()
                logDev("onJsAlert : result.confirm()")
            })
            true
        }


    }

    override fun onCloseWindow(view: WebView?) {
        super.onCloseWindow(view)
        logDev("onCloseWindow")
        // Removes the child view made in onCreateWindow and hides any spinner the popup's loading
        // may have left showing.
        webview.removeNewWebView()
        loadingInference?.hideLoading()
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        message: Message?
    ): Boolean {
        logDev("onCreateWindow")
        // Cookies are set on the opening view before the child view is created.
        view?.setCookie(true)
        // The child view is created first and then handed back through the message's
        // WebViewTransport; sendToTarget completes the popup, and returning true reports that a
        // window was created. A null message throws at the double-bang.
        webview.addNewWebView()
        (message!!.obj as WebView.WebViewTransport).webView = webview.getNewWebView()
        message.sendToTarget()
        return true
    }

    override fun onProgressChanged(view: WebView?, newProgress: Int) {
        super.onProgressChanged(view, newProgress)
        logDev("onProgressChanged : $newProgress")

        /**
         * 로딩바를 관리하기 위한 함수
         */
        loadingInference?.let {
            // Only progress values strictly between 0 and 100 can show the spinner, and only while
            // the view has isLoadingShow set and the JJWebView has focus. For example, 45 may show
            // it, while 0 or 100 hides it.
            if(newProgress in 1..99){
                if (view != null && view.isLoadingShow && webview.mHasFocus) {
                    it.showLoading()
                }
            }else{
                it.hideLoading()
            }
        }
    }

    override fun onReceivedTitle(view: WebView?, title: String?) {
        super.onReceivedTitle(view, title)
        // The isInitialized check lets the class run without a title listener; empty or null
        // titles are not forwarded.
        if(this::titleResult.isInitialized && !TextUtils.isEmpty(title)) titleResult.OnResult(title?:(view?.title?:""))
    }

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams?
    ): Boolean {

        logDev("onShowFileChooser : $filePathCallback")


        // A request still waiting from an earlier chooser is answered with null first, so that
        // request does not stay pending when the field is overwritten.
        if(mFilePathCallback != null){
            mFilePathCallback?.onReceiveValue(null)
        }
        mFilePathCallback = filePathCallback
        showFileChooser()

        // Returning true means the app has taken over the chooser and will answer filePathCallback
        // itself.
        return true
    }

    private fun showFileChooser(){
        // On API 33 and above the three READ_MEDIA permissions are requested; older versions
        // request READ_EXTERNAL_STORAGE. The handling of the result is otherwise the same in both
        // branches.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU){
            mContext?.let {
                // 권한체크
                it.checkPermissions(arrayOf(Manifest.permission.READ_MEDIA_IMAGES,Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO), object : IResult{
                    // Three results are handled: PERMISSION_GRANTED opens the picker,
                    // PERMISSION_DENIED asks again, and -2 leads to the app settings dialog.
                    override fun OnResult(result: Any) {
                        when(result)
                        {
                            PERMISSION_GRANTED -> {
                                (mContext as BaseActivity<*>).setActivityResultListener(object : IResult{
                                    override fun OnResult(result: Any) {
                                        val activityResult = (result as ActivityResult)
                                        val resultCode = activityResult.resultCode
                                        // Only RESULT_OK with a data intent goes on to validation;
                                        // a back press or empty result answers the WebView with
                                        // null, ending the upload.
                                        if (resultCode == Activity.RESULT_OK && activityResult.data != null) {
                                            activityResult.data?.let { data ->
                                                setFile(data,resultCode)
                                            }
                                        }else{
                                            //입력 취소.
                                            if (mFilePathCallback != null) {
                                                mFilePathCallback!!.onReceiveValue(null)
                                            }
                                            mFilePathCallback = null
                                        }
                                    }
                                })

                                // Any MIME type can be picked here; the allowed types are enforced
                                // later by the extension list in checkUploadFile.
                                val i = Intent(Intent.ACTION_GET_CONTENT)
                                i.type = "*/*"
                                (mContext as BaseActivity<*>).requestActivity.launch(i)
                            }
                            // A denial runs the whole permission check again rather than ending
                            // the request, so the callback stays pending.
                            PERMISSION_DENIED -> { //작업개시전 상태(권한 다시 물어봐야함)
                                showFileChooser()
                            }
                            -2 -> {
                                //설정으로 이동
                                showDialogAlert(title = ""
                                    , message = mContext.getStringR(R.string.permission_dialog_text15)
                                    , okLabel = mContext.getStringR(R.string.app_settings_txt20)
                                    , okBtn  = {
                                        mFilePathCallback?.onReceiveValue(null)
                                        mFilePathCallback = null
                                        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        intent.data = Uri.fromParts("package", mContext?.packageName, null)
                                        (mContext as BaseActivity<*>).requestActivity.launch(intent)
                                    }
                                    , cancelLabel = mContext.getStringR(R.string.app_settings_txt21)
                                    , cancelBtn = { mFilePathCallback?.onReceiveValue(null); mFilePathCallback = null }
                                )
                            }
                        }
                    }
                })

            }
        }else {
            // Same flow as the branch above, with the single pre-API-33 storage permission.
            mContext?.let {
                // 권한체크
                it.checkPermissions(arrayOf(Manifest.permission.READ_EXTERNAL_STORAGE), object : IResult{
                    override fun OnResult(result: Any) {
                        when(result)
                        {
                            PERMISSION_GRANTED -> {
                                (mContext as BaseActivity<*>).setActivityResultListener(object : IResult{
                                    override fun OnResult(result: Any) {
                                        val activityResult = (result as ActivityResult)
                                        val resultCode = activityResult.resultCode
                                        if (resultCode == Activity.RESULT_OK && activityResult.data != null) {
                                            activityResult.data?.let { data ->
                                                setFile(data,resultCode)
                                            }
                                        }else{
                                            //입력 취소.
                                            if (mFilePathCallback != null) {
                                                mFilePathCallback!!.onReceiveValue(null)
                                            }
                                            mFilePathCallback = null
                                        }
                                    }
                                })

                                val i = Intent(Intent.ACTION_GET_CONTENT)
                                i.type = "*/*"
                                (mContext as BaseActivity<*>).requestActivity.launch(i)
                            }
                            PERMISSION_DENIED -> { //작업개시전 상태(권한 다시 물어봐야함)
                                showFileChooser()
                            }
                            -2 -> {
                                //설정으로 이동
                                showDialogAlert(title = ""
                                    , message = mContext.getStringR(R.string.permission_dialog_text15)
                                    , okLabel = mContext.getStringR(R.string.app_settings_txt20)
                                    , okBtn  = {
                                        mFilePathCallback?.onReceiveValue(null)
                                        mFilePathCallback = null
                                        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                                        intent.data = Uri.fromParts("package", mContext?.packageName, null)
                                        (mContext as BaseActivity<*>).requestActivity.launch(intent)
                                    }
                                    , cancelLabel = mContext.getStringR(R.string.app_settings_txt21)
                                    , cancelBtn = { mFilePathCallback?.onReceiveValue(null); mFilePathCallback = null }
                                )
                            }
                        }
                    }
                })

            }
        }
    }
    /**
     * Decides the upload from the picked URI. A negative size gives common_txt7, a size over the
     * limit gives common_txt8, and a name outside the extension list gives common_txt7. Any other
     * file is passed to the callback and the method returns early. Each error path shows an alert,
     * then falls through to answer null.
     */
    internal fun setFile(intent: Intent, resultCode:Int){

        intent.data!!.let {
            val fileSize = mContext.getFileSize(it)
            var message = ""
            when {
                fileSize <0 -> {
                    //파일 사이즈 에러
                    message = mContext.getStringR(R.string.common_txt7)
                }
                // The limit is 1024 * 1024 * 10 = 10,485,760 bytes, so a 5 MB file passes and a 12
                // MB file is rejected.
                fileSize > 1024 * 1024 * 10 -> {
                    //10mb 초과시 에러 발생
                    message = mContext.getStringR(R.string.common_txt8)
                }
                else -> {
                    //10mb까지 업로드 가능
                    if(!checkUploadFile(mContext.getFileName(it))){
                        message = mContext.getStringR(R.string.common_txt7)
                    }else {
                        // parseResult turns the result code and intent into the Uri array the
                        // WebView expects.
                        mFilePathCallback!!.onReceiveValue(
                            WebChromeClient.FileChooserParams.parseResult(
                                resultCode,
                                intent
                            )
                        )
                        mFilePathCallback = null
                        return
                    }
                }
            }
            showAlert(message)

        }

        // Reached only after an error alert, so the page receives null instead of a file.
        if(mFilePathCallback != null) {
            mFilePathCallback?.onReceiveValue(null)
        }
        mFilePathCallback = null

    }
    /**
     * Compares the lowercased text after the last dot with the list. "Photo.JPG" gives "jpg" and
     * is accepted. A name with no dot, such as "README", is compared whole as "readme" and is
     * rejected.
     */
    fun checkUploadFile(fileName: String): Boolean{
        val acceptedExtentions = arrayOf("png", "jpeg", "zip","jpg","gif","hwp", "doc",
            "bmp","doc","docx","ppt","pptx","xls","xlsx","txt", "pdf")
        for (i in acceptedExtentions.indices) {
            if (fileName.lowercase(Locale.ROOT).substringAfterLast('.') == acceptedExtentions[i]) {
                return true
            }
        }
        return false
    }
    /**
     * Shows a one-button alert with no follow-up action; it shows nothing when the context is not
     * an IAlert.
     */
    fun showAlert(message:String){
            alertInterface?.showAlert(null, message, mContext.getStringR(android.R.string.ok), {
                logDev("onJsAlert : result.confirm()")
            })
    }
    fun showDialogAlert(title:String?, message:String?
                        , okLabel:String?, okBtn:(() -> Unit)?
                        , cancelLabel:String?, cancelBtn:(() -> Unit)?){

        // A call made while the previous dialog is still showing is ignored, so its lambdas never
        // run.
        if(permissionCheckDialog?.isShowing == true) return
        permissionCheckDialog = CommonDialog(mContext, {
            when(it){
                // A close tap runs okBtn when no cancel label was given, and cancelBtn otherwise.
                R.id.dialog_common_btn_ok,R.id.dialog_common_btn_positive-> okBtn?.invoke()
                R.id.dialog_common_btn_close -> {
                    if(TextUtils.isEmpty(cancelLabel)) okBtn?.invoke()
                    else cancelBtn?.invoke()
                }
                R.id.dialog_common_btn_negative -> cancelBtn?.invoke()
            }
        })
        // Any exception thrown while showing the dialog is caught and ignored.
        try {
            permissionCheckDialog?.showAlert(
                title = title,
                message = message,
                positive = okLabel,
                negative = cancelLabel
            )
        } catch (e: Exception) {
        }
    }
}
