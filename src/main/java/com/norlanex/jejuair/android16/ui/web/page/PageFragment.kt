/*
 * Hosts a web view that loads a page named in the fragment arguments, by GET or by POST, and
 * connects page requests to native screens, coupons and SMS codes. On view creation, loadUrl
 * stores the post data and the resolved URL in the view model, setTitle links the page title to
 * the title bar, and initObserver reacts to view-model results. A successful coupon pick is saved
 * off the main thread; then an alert is shown, the coupon image is downloaded and completion is
 * reported. SMS retrieval publishes either an OTP or a failure JSON on RxBus. The companion keeps
 * oversized post data in a static field and passes a key in its place.
 */
package com.norlanex.jejuair.android16.ui.web.page

import android.content.IntentFilter
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.util.Patterns
import android.view.View
import android.webkit.WebHistoryItem
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.gson.Gson
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseActivity
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IMAGE_PATH_COUPON
import com.norlanex.jejuair.android16.const_.getInt
import com.norlanex.jejuair.android16.databinding.FragmentPageBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.etc.MySMSBroadcastReceiver
import com.norlanex.jejuair.android16.util.ImageUtils
import com.norlanex.jejuair.android16.util.extension.GALoad
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.goSubPage
import com.norlanex.jejuair.android16.util.extension.loadUrlextraHeaders
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.util.rxbus.RxBus
import com.norlanex.jejuair.android16.util.rxbus.RxEvent
import java.util.regex.Matcher
import java.util.regex.Pattern
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The view model comes from Koin through viewModel(); jJWebView, webView and pageViewModel are
 * getters over the binding and that view model, so they work only while the view binding exists.
 */
class PageFragment :
    BaseFragment<FragmentPageBinding, PageViewModel, PageState>
        (R.layout.fragment_page, false){

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
    }

    override val viewModel: PageViewModel by viewModel()

    /**
     * Created on the first registerReceiverSms call; because of the isInitialized check,
     * unregisterReceiverSms does nothing before that.
     */
    private lateinit var smsReceiver: MySMSBroadcastReceiver


    /**
     * 이벤트 쿠폰 처리
     * */
    fun initObserver() {

        /*
        * 즉시 페이지 GET 처리 필요시
        */
        pageViewModel.urlPath.observe(viewLifecycleOwner) { urlData ->
            if (!urlData.isNullOrEmpty()) {
                // Post data is read when the URL arrives, so it must be stored before setURL, as
                // loadUrl does.
                val postData = pageViewModel.getPostData()
                if (isViewDataBindingInitialized) {
                    if (postData.isNullOrEmpty()) {
                        jJWebView.getWebView().loadUrlextraHeaders(urlData)
                    } else {
                        // The post data string is converted to bytes and sent as the request body.
                        jJWebView.getWebView().postUrl(urlData, postData.toByteArray())
                        // Cleared after one use so a later URL emission loads with GET instead of
                        // posting the same body again.
                        pageViewModel.setPostData("")
                    }
                }
            }
        }


        // The cast requires the host activity to be a BaseActivity; any other host throws
        // ClassCastException.
        pageViewModel.isLoading.observe(viewLifecycleOwner) { isLoading ->
            if (isLoading) {
                (activity as BaseActivity<*>).showLoading()
            } else {
                (activity as BaseActivity<*>).hideLoading()
            }
        }

        pageViewModel.eventCouponPickService.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : " + response.response)
                    JJDev.d(
                        "NetworkInfo",
                        "Success : " + Gson().toJson(response.response)
                    )
                    // Only response code "0000" continues; a null response compares as not equal
                    // and only the log lines run.
                    if (response.response?.code.equals("0000")) {
                        // The application context is taken on the main thread so the background
                        // work does not need the fragment to stay attached.
                        val appContext = requireContext().applicationContext
                        CoroutineScope(Dispatchers.IO).launch {
                            withContext(CoroutineScope(Dispatchers.IO).coroutineContext) {
                                // A result of -1L stops here; any other value shows the alert,
                                // downloads the image and requests completion, in that order.
                                when (pageViewModel.saveCounponData(response.response!!)) {
                                    -1L -> {
                                    }

                                    else -> {
                                        // The dialog touches views, so only this step switches to
                                        // the main thread, and the download continues on IO.
                                        withContext(Dispatchers.Main) {
                                            showAlertCouponDownload()
                                        }
                                        // The remote image address is filePathCont appended to the
                                        // CMS base URL; it is saved under the app's filesDir plus
                                        // IMAGE_PATH_COUPON.
                                        val CMS_URL = CMS_URL + response.response?.data?.resultData?.filePathCont
                                        val localRoot = appContext.filesDir.path + IMAGE_PATH_COUPON
                                        ImageUtils.imageDownloadSingle(appContext, CMS_URL, localRoot, 0)
                                        pageViewModel.onRequestEventCouponComplete()
                                    }
                                }
                            }
                        }
                    }
                }
                is NetworkResult.Error -> {
                    JJDev.d("NetworkInfo", "errorCode : " + response.errorCode)
                    JJDev.d("NetworkInfo", "errorMsg : " + response.errorMsg)
                }
                else -> {}
            }
        }

        // Completion results are only logged here; success and error leave the page and UI
        // unchanged.
        pageViewModel.eventCouponCompleteService.observe(viewLifecycleOwner) { response ->
            when (response) {
                is NetworkResult.Success -> {
                    JJDev.d("NetworkInfo", "Success : " + response.response)
                    JJDev.d(
                        "NetworkInfo",
                        "Success : " + Gson().toJson(response.response)
                    )
                    if (response.response?.code.equals("0000")) {

                    }
                }
                is NetworkResult.Error -> {
                    JJDev.d("NetworkInfo", "errorCode : " + response.errorCode)
                    JJDev.d("NetworkInfo", "errorMsg : " + response.errorMsg)
                }
                else -> {}
            }
        }



    }


    /**
     * For the init state, the analytics setup is loaded into the web view on the main thread only
     * when isGoogleAnalyticsReady is true; other states change nothing.
     */
    override fun onStateChanged(changedState: PageState) {
        when(changedState) {
            PageState.init -> {
                CoroutineScope(Dispatchers.Main).launch {
                    when(isGoogleAnalyticsReady) {
                        true -> {
                            viewDataBinding.webview.getWebView().GALoad(googleAnalytics)
                        }
                        else -> {}
                    }
                }
            }
            PageState.onMktPushShow -> {
            }
            else -> {}
        }
    }


    val jJWebView get() = viewDataBinding.webview

    val webView get() = jJWebView.getWebView()

    val pageViewModel get() = viewModel

    /**
     * On a domain accepted by isJejuDomain, the page's goBackBtn script handles back and the press
     * is consumed; elsewhere isBackEvent decides.
     */
    override fun onBackPressed() : Boolean {
        if (jJWebView.isJejuDomain()) {
            callJavaScript("goBackBtn", "")
            return true
        }
        return onBackEvent()
    }

    /**
     * Any nonzero value from isBackEvent counts as handled.
     */
    fun onBackEvent() = if (jJWebView.isBackEvent() != 0) true else false

    fun callJavaScript(key: String, value: String) {
        viewDataBinding.webview.callJavaScript(key, value)
    }


    /**
     * Android throws IllegalArgumentException for a receiver that is not registered; catching it
     * lets this run twice or before registration without failing.
     */
    private fun unregisterReceiverSms() {
        if (::smsReceiver.isInitialized)
            try {
                context?.unregisterReceiver(smsReceiver)
            } catch (e: IllegalArgumentException) {
            }
    }

    /***
     * 쿠폰 다운로드 성공 팝업 표시
     */
    fun showAlertCouponDownload() {
        // The strings come from the context and are null while the fragment is detached; the
        // confirm action does nothing beyond closing.
        val title = context?.getStringR(R.string.common_txt29)
        val message = context?.getStringR(R.string.my_coupon_txt12)
        val confirm = context?.getStringR(R.string.common_txt9)


        showDialogCommon(
            title, message, confirm, {
            })
    }


    /**
     * 쿠폰을 다운로드 받는다....
     */
    fun addAirCafeCoupon(couponNo: String, langCd: String) {
        // The result is delivered to the eventCouponPickService observer in initObserver.
        pageViewModel.onRequestEventCouponPick(couponNo, langCd)
    }


    /**
     * The page is cleared and blanked before pausing, and destroy comes last because the WebView
     * cannot be used afterwards; pauseTimers pauses timers for every WebView in the process, not
     * only this one.
     */
    fun destroyWebView() {
        JJDev.d(TAG, "onDestroyView")
        val webView = webView
        viewDataBinding.webview.removeAllViews()
        webView.clearHistory()
        webView.clearCache(true)
        webView.loadUrl("about:blank")
        webView.onPause()
        webView.removeAllViews()
        webView.destroyDrawingCache()
        webView.pauseTimers()
        webView.destroy()
    }


    /**
     * The SMS receiver is released before the view is torn down.
     */
    override fun onDestroyView() {
        unregisterReceiverSms()
        super.onDestroyView()
    }

    /**
     * The title bar first shows the app name; the chrome client then calls resultCallback with the
     * page title, and an empty title falls back to the app name.
     */
    fun setTitle() {
        val defaultTitle = getString(R.string.app_name) ?: ""

        viewDataBinding.webview.setTitle(false)
        viewDataBinding.webview.binding.titleContainer.setTitle(defaultTitle)
        val resultCallback = object : IResult{
            override fun OnResult(result: Any) {
                if (!TextUtils.isEmpty(result.toString())) {
                    viewDataBinding.webview.binding.titleContainer.setTitle(result.toString())
                } else {
                    viewDataBinding.webview.binding.titleContainer.setTitle(defaultTitle)
                }
            }
        }
        viewDataBinding.webview.customWebChromeClient.titleResult = resultCallback
    }


    /**
     * Navigation runs on the main thread even when called from another thread; if the fragment has
     * no activity, nothing happens.
     */
    fun goPastBoardingPass() {
        GlobalScope.launch(Dispatchers.Main) {
            activity?.goSubPage(PageList.Etc_PastBoardingPass)
        }
    }

    fun goOCRCard() {
        GlobalScope.launch(Dispatchers.Main) {
            activity?.goSubPage(PageList.Etc_CardScan)
        }
    }

    fun goOCRPassport() {
        GlobalScope.launch(Dispatchers.Main) {
            activity?.goSubPage(PageList.Etc_PassportScan)
        }
    }

    /**
     * The receiver and its OTP callback are set up first; the receiver is registered only after
     * the SMS retriever has started successfully.
     */
    fun registerReceiverSms() {
        // Get an instance of SmsRetrieverClient, used to start listening for a matching
        // SMS message.

        if (!::smsReceiver.isInitialized)
            smsReceiver = MySMSBroadcastReceiver()

        if (::smsReceiver.isInitialized) {
            smsReceiver.registerCallback(object : MySMSBroadcastReceiver.OTPReceiveListener {
                override fun onOTPReceived(otp: String?) {
                    JJDev.d(TAG, "SmsReceiver OTP Number : $otp")
                    // A null otp becomes the text "null", which has no digits, so result stays
                    // null.
                    val otp_num = otp.toString()
                    var result: String? = null

                    // Takes the first four consecutive digits: "code 123456" gives "1234". With no
                    // match, result is null and org.json's put removes the "otp" key, leaving an
                    // empty result object.
                    val p: Pattern = Pattern.compile("\\d{4}")
                    val m: Matcher = p.matcher(otp_num)
                    if (m.find()) {
                        result = m.group(0)
                    }
                    JJDev.d(TAG, "SmsReceiver Result :  $result")
                    val jsonObjData = JSONObject()
                    val jsonObjResult = JSONObject()
                    // getInt(true) here and getInt(false) in onOTPFail set the success and failure
                    // resultCode values.
                    jsonObjData.put("resultCode", getInt(true).toString())
                    jsonObjResult.put("otp", result)
                    jsonObjData.put("result", jsonObjResult)
                    GlobalScope.launch(Dispatchers.Main) {
                        RxBus.publish(
                            RxEvent.OnCommand(
                                "callbackSMSReception",
                                jsonObjData
                            )
                        )
                    }
                }

                // A timeout sends one failure event and does not start the retriever again.
                override fun onOTPTimeOut() {
                  onOTPFail()// 자동 리트라이 하지 않음
                }
            })
            val task = SmsRetriever.getClient(requireActivity()).startSmsRetriever()

            task.addOnSuccessListener {

                // Successfully started retriever, expect broadcast intent
                val intentFilter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
                // Removes the receiver left by an earlier call so it is not registered twice.
                unregisterReceiverSms()
                context?.registerReceiver(smsReceiver, intentFilter)
                JJDev.e(TAG, "SmsReceiver onSuccess")
            }
            task.addOnFailureListener { e ->
                // Failed to start retriever
                JJDev.e(TAG, "SmsReceiver onFailure" + e)
            }
        }

    }

    /**
     * Sends the same command name as a successful OTP, with the failure resultCode and an empty
     * result object.
     */
    private fun onOTPFail() {

        val jsonObjData = JSONObject()
        val jsonObjResult = JSONObject()
        jsonObjData.put("resultCode", getInt(false).toString())
        jsonObjData.put("result", jsonObjResult)
        GlobalScope.launch(Dispatchers.Main) {
            RxBus.publish(
                RxEvent.OnCommand(
                    "callbackSMSReception",
                    jsonObjData
                )
            )
        }


    }

    /**
     * Finishes the activity when the history holds only login pages. Otherwise, if the current URL
     * is a login, non-user login or domestic benefit page, it goes back; in every other case it
     * finishes.
     */
    fun onClose() {
        val url = jJWebView.getCurrentUrl()
        // stays true only while every history entry is the login page
        var isLoginPage = true

        try {
            // Login URL is BASE_URL, "/", the language code, then the login page name. An empty
            // history leaves isLoginPage true, and a failure while reading the history keeps
            // whatever value was reached.
            val loginUrl =
                BASE_URL.plus("/").plus(JejuAirApp.getInstance().LanguageCode())
                    .plus(PageList.Web_Login_Page.pageName)
            val list = jJWebView.getWebView().copyBackForwardList()
            // Get the size of the list
            val size = list.size
            // Iterate the BackForwardList


            for (i in 0 until size) {
                val history: WebHistoryItem = list.getItemAtIndex(i)
                val currentURL: String = history.url!!
                if (!currentURL.trim().startsWith(loginUrl.trim())) {
                    isLoginPage = false
                }
                JJDev.d(TAG, "The URL at index: " + i.toString() + " is " + currentURL)
            }
        } catch (e: Exception) {
        }

        if (isLoginPage) {
            activity?.finish()
        } else if (url.contains(PageList.Web_Login_Page.pageName) || url.contains("member/auth/nonUserLogin.do")
            || url.contains("prepare/fare/domesticBenefit.do")) {
            activity?.onBackPressed()
        } else {
            activity?.finish()
        }



    }


    /**
     * The companion state is static, so it is shared by every PageFragment instance.
     */
    companion object {
        private var largePostData: String? = null
        const val LARGE_POST_DATE_KEY: String = "LARGE_POST_DATE_KEY"

        /**
         * Only the exact key is swapped for the stored data; any other value, including null, is
         * returned unchanged.
         */
        fun getPostData (sentParamData: String?) : String? {
            return if (sentParamData == LARGE_POST_DATE_KEY) largePostData else sentParamData
        }

        /**
         * Only Web_Page entries are checked. Post data over 255000 bytes, for example 300000, is
         * moved into largePostData and replaced by the key; smaller data stays as it is.
         */
        fun setPostData(pageList: PageList) {
            if (pageList.pageName == PageList.Web_Page.pageName) {
                val postData = pageList.postData
                val byteSize = postData?.toByteArray()?.size ?: 0

                if (byteSize > 255000) { //255kb 넘으면 키만 넣기
                    largePostData = pageList.postData
                    pageList.postData = LARGE_POST_DATE_KEY
                }
            }

        }
    }

    fun loadUrl(args: Bundle?) {
        viewDataBinding.webview.setIsHistoryClear( true )
        val urlSrc = args?.getString("page_name")

        val _postData = args?.getString("post_data")
        // Resolves the large-post key back to the stored data.
        val postData = PageFragment.getPostData(_postData)
        val uri = Uri.parse(urlSrc)
        val loadPath = uri.path?.trim() ?: ""
        val loadQuery = uri.query?.trim() ?: ""
        // onlyLogin is set when isNotPopup is false, the path starts with the login page name, and
        // the query is empty or contains utm_source=AppDownload.
        if (!viewDataBinding.webview.isNotPopup) {
            if (loadPath.startsWith(PageList.Web_Login_Page.pageName))
            {
                if (loadQuery.isEmpty() || loadQuery.contains("utm_source=AppDownload"))
                    viewDataBinding.webview.onlyLogin = true
            }
        }
        // Stored before setURL so the urlPath observer finds it when the URL is emitted.
        pageViewModel.setPostData(postData ?: "")

        urlSrc?.let { url ->
            val hasUrl = Patterns.WEB_URL.matcher(url).matches()
            val newUrl = if (url.contains("https://")
                || url.contains("http://")
                || url.contains("file://")
                || url.contains("www.") || hasUrl
            ) {
                url
            } else {
                if (url.startsWith("/${JejuAirApp.getInstance().LanguageCode()}"))
                    BASE_URL + url else
                    BASE_URL + "/" + JejuAirApp.getInstance().LanguageCode() + url
            }
            pageViewModel.setURL(newUrl)
        }
    }

    /**
     * loadUrl runs before initObserver; the URL still loads because the observer receives
     * urlPath's latest value when it is registered, as LiveData does.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let {
            loadUrl(args = it)
        }
        setTitle()
        initObserver()
    }




}
