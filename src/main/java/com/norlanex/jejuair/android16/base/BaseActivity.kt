/*
 * Base class for data-binding screens. On create it inflates the layout, binds it to the activity
 * lifecycle and sets up analytics. Its navigation methods turn a PageList entry or a URL into an
 * activity launch. goSubPage(url) picks a PageList entry, goSubPage(PageList, Intent?) decides
 * whether login is needed, and goPage builds and starts the intent. It also holds the single alert
 * and loading dialogs, the brightness override, the logout cleanup and the login-state observer.
 * Activity results from requestActivity reach whichever IResult was last passed to
 * setActivityResultListener.
 */
package com.norlanex.jejuair.android16.base

import android.content.Intent
import android.os.Bundle
import android.text.TextUtils

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.LayoutRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.net.toUri
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.NATIVE_SCHEDULE
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.solutions.mightyHive.GoogleAnalytics
import com.norlanex.jejuair.android16.ui.dialog.CommonDialog
import com.norlanex.jejuair.android16.ui.dialog.LoadingDialog
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.web.page.PageFragment
import com.norlanex.jejuair.android16.util.PushUtil
import com.norlanex.jejuair.android16.util.extension.clearCookies
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.openExternal
import com.norlanex.jejuair.android16.util.login.LoginListener
import com.norlanex.jejuair.android16.util.login.LoginManager
import com.norlanex.jejuair.android16.util.login.LoginState
import com.norlanex.jejuair.android16.view.CommonToast

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.koin.java.KoinJavaComponent.inject

import java.util.HashMap
import java.util.Locale

import kotlin.system.exitProcess

/**
 * Subclasses pass the layout id that onCreate inflates through DataBindingUtil, and VDB is the
 * binding class generated for that layout.
 */
abstract class BaseActivity<VDB : ViewDataBinding>(
    @LayoutRes private val layoutResourceId: Int = 0,
) : AppCompatActivity(),
    IAlert,
    ILoading {
    /**
     * Koin's inject is lazy, so each dependency is resolved on first access rather than at
     * construction.
     */
    private val repository: Repository by inject(Repository::class.java)
    private val memoryRepository: MemoryRepository by inject(MemoryRepository::class.java)
    val loginManager: LoginManager by inject(LoginManager::class.java)
    /**
     * Taken from the runtime subclass, so logs show the concrete screen; the !! throws if the
     * class has no simple name, as with anonymous classes.
     */
    val TAG: String = this::class.simpleName!!

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity starts; a result arriving before any listener is set is dropped.
     */
    val requestActivity: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            if (this::activityResult.isInitialized) activityResult.OnResult(it)
        }
    /**
     * Only one listener slot exists, so each setActivityResultListener call replaces the previous
     * one.
     */
    private lateinit var activityResult: IResult
    /**
     * Assigned only inside init_Analytics, so callers check isThingInitialized before touching it.
     */
    lateinit var googleAnalytics: GoogleAnalytics
    lateinit var viewDataBinding: VDB
    var loading: LoadingDialog? = null
    var commonDialog: CommonDialog? = null
    /**
     * Lets the two brightness methods skip repeated calls, so only the first raise and the first
     * restore change the window.
     */
    var currentChangeMaxBrightness = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The anonymous object's enclosingMethod gives the name of the running method for the
        // debug log.
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: ("null Method" + this::class.simpleName!!))
        viewDataBinding = DataBindingUtil.setContentView(this, layoutResourceId)

        // Needed for LiveData expressions in the layout to update while this activity is active.
        viewDataBinding.lifecycleOwner = this

        init_Analytics()
    }

    /**
     * For example, a pageName of "main" sends dt="main" and dl=BASE_URL+"/android/main". The send
     * runs on an IO coroutine and is skipped when the default locale's country is China or
     * analytics was never set up.
     */
    open fun screenThread(gaTag: GATag) {
        val dataMap = HashMap<String, String>()
        dataMap["dt"] = gaTag.pageName
        dataMap["dl"] = BASE_URL + "/android/" + gaTag.pageName
        CoroutineScope(Dispatchers.IO).launch {
            if (Locale.getDefault().country != Locale.CHINA.country) {
                if (this@BaseActivity.isThingInitialized()) {
                    googleAnalytics.screenThread(dataMap)
                }
            }
        }
    }

    open fun DevToast(message: String) {
    }

    open fun Toast(message: String) {
        CommonToast.makeToast(this, message).show()
    }

    open fun openSideMenu(): Boolean {
        return false
    }

    open fun closeSideMenu(animate: Boolean): Boolean {
        return false
    }

    open fun setSideMenuDisable(disable: Boolean) {
    }

    open fun loginUpdate() {
    }

    override fun finishAffinity() {
        super.finishAffinity()
        // Dismissing after finishing keeps the loading dialog from outliving the closing
        // activities.
        hideLoading()
    }

    /**
     * Nothing after exitProcess runs, so the application exit hook and the log have to come before
     * it.
     */
    open fun activityExit() {
        finishAffinity()

        JejuAirApp.instance.applicationExit()
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: ("null Method" + this::class.simpleName!!))
        exitProcess(0)
    }

    fun changeScreenBrightnessMax() {
        if (currentChangeMaxBrightness) return
        val layoutParams = window.attributes
        // 1f forces full brightness for this window only.
        layoutParams.screenBrightness = 1f
        window.attributes = layoutParams
        currentChangeMaxBrightness = true
    }

    fun comebackScreenBrightness() {
        if (!currentChangeMaxBrightness) return
        val layoutParams = window.attributes
        // -1f clears the override, so the window follows the system brightness again.
        layoutParams.screenBrightness = -1f
        window.attributes = layoutParams
        currentChangeMaxBrightness = false
    }

    /**
     * Opens the login page for a result, then continues to the target only if a user id exists
     * once the login page returns. The result's contents are not read.
     */
    fun launchLoginPage(activityList: PageList, intent: Intent?) {
        requestActivity.launch(goSubPageResult(PageList.Web_Login_Page))
        setActivityResultListener(object : IResult {
            override fun OnResult(result: Any) {
                result as ActivityResult
                if (!TextUtils.isEmpty(JejuAirApp.instance.userId)) {
                    goPage(activityList, intent)
                }
            }
        })
    }

    /**
     * Does nothing when the entry has no activity class.
     */
    fun goPage(activityList: PageList, intent: Intent?) {
        // Without a caller intent, a fresh intent is built. PageFragment.setPostData reads the
        // entry before its postData is copied and then cleared, so the same data is not sent again
        // on the next use of the entry.
        if (intent == null && activityList.cls != null) {
            val nextIntent =
                Intent(this, activityList.cls ?: MainActivity::class.java)
            nextIntent.putExtra("page_name", activityList.pageName)
            PageFragment.setPostData(activityList)
            nextIntent.putExtra("post_data", activityList.postData)
            activityList.postData = null
            startActivity(nextIntent)
        } else if (intent != null && activityList.cls != null) {
            intent.setClass(this, activityList.cls)
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
            intent.putExtra("page_name", activityList.pageName)
            startActivity(intent)
        }
    }

    /**
     * Login is attempted only for a Web_Page whose pageName contains needLogin=true while no user
     * id is set. A successful login goes straight to the page, while a failure or a not-logged-in
     * state falls back to the interactive login page.
     */
    open fun goSubPage(activityList: PageList, intent: Intent?) {
        if (TextUtils.isEmpty(JejuAirApp.instance.userId) && activityList == PageList.Web_Page && activityList.pageName.contains(
                "needLogin=true"
            )
        ) {
            loginManager.startLogin(
                listener = object : LoginListener {
                    override fun loginComplete(fromPush: Boolean, pageInfo: Map<Any, Any>?) {
                        goPage(activityList, intent)
                    }

                    override fun loginFail(errorCode: Int, error: Map<Any, Any>?) {
                        launchLoginPage(activityList, intent)
                    }

                    override fun notLoginState(pushInfo: Map<Any, Any>?) {
                        launchLoginPage(activityList, intent)
                    }

                    override fun logoutComplete(pushInfo: Map<Any, Any>?) {
                    }
                }
            )
        } else {
            goPage(activityList, intent)
        }
    }

    open fun goSubPage(activityList: PageList) {
        goSubPage(activityList, null as Intent?)
    }

    /**
     * An empty url is treated like no url. Otherwise the url travels as post_data in an intent,
     * which goPage then launches with the top-clearing flags.
     */
    open fun goSubPage(activityList: PageList, url: String) {
        if (TextUtils.isEmpty(url)) {
            goSubPage(activityList, null as Intent?)
        } else {
            val intent = Intent()
            intent.putExtra("post_data", url)
            goSubPage(activityList, intent)
        }
    }

    /**
     * Routes a URL in order: a jjout=Y flag, then hosts within BASE_URL, then hosts within
     * CHECKIN_URL, then a nested link/sid query. Anything unmatched opens as a plain Web_Page.
     */
    open fun goSubPage(url: String) {
        val wantUri = url.toUri()
        val jjout = wantUri?.getQueryParameter("jjout") ?: ""
        val host = wantUri?.host ?: ""
        val path = wantUri?.path ?: ""
        val query = wantUri?.query ?: ""
        if (jjout.uppercase() == "Y") {
            this.openExternal(url.split("?jjout").first()
            )      // 끝에 jjout=y가 붙어있으면 순수 링크만 가져옴.
            return
        } else if (BASE_URL.contains(host)) {
            val pageList: PageList
            // Path checks use contains, so the first matching branch in this chain wins.
            if (path.isEmpty() || path == "/" || path.contains(PageList.MainHome.pageName)) pageList = PageList.MainHome
            else if (path.contains(PageList.MainReservation.pageName)) { // 예반
                // The whole url is passed on so the reservation screen receives it as post_data.
                goSubPage(PageList.MainReservation, url)
                return
            } else if (path.contains(PageList.MainReservation.pageName)) {
                goSubPage(PageList.MainReservation)
                return
            } else if (path.contains(PageList.MainTicket.pageName)) { // 체크인
                goSubPage(PageList.MainTicket)
                return
            } else if (path.contains(PageList.MainMyPage.pageName)) { // 나의여행
                goSubPage(PageList.MainMyPage)
                return
            } else if (path.contains(PageList.MainExtra.pageName)) {
                // Outside the schedule tab, the Extra tab itself is opened instead of the
                // Web_Extra page.
                if (memoryRepository.isScheduleTap.value != true) {
                    goSubPage(PageList.MainExtra)
                    return
                }
                pageList = PageList.Web_Extra
            } else if (path.contains(PageList.Common_Arrival_Departure_Inquiry.pageName)) {  // 일정
                // With NATIVE_SCHEDULE, "index=2" in the query selects the flight-status screen
                // and any other query selects the schedule screen. The isScheduleTap flag then
                // chooses the tab-hosted or standalone variant, so four outcomes are possible.
                pageList = if (NATIVE_SCHEDULE) {
                    if (memoryRepository.isScheduleTap.value == true) {
                        if (query.contains("index=2")) PageList.MainExtra_Flight_Status_Info
                        else PageList.MainExtra_Schedule_Info
                    } else {
                        if (query.contains("index=2")) PageList.Etc_FlightStatusInfo
                        else PageList.Etc_ScheduleInfo
                    }
                } else {
                    if (memoryRepository.isScheduleTap.value != true) {
                        goSubPage(
                            PageList.Web_Page.apply {
                                pageName = url
                            }
                        )
                        return
                    }
                    PageList.MainExtra_Arrival_Departure_Inquiry
                }
            } else {
                pageList = if (path.contains(PageList.Air_Immigration.pageName)) PageList.Air_Immigration
                else PageList.Web_Page.apply {
                    pageName = url
                }
            }
            goSubPage(pageList)
            return
        } else if (CHECKIN_URL.contains(host)) {
            goSubPage(
                if (path.contains(PageList.MainTicket.pageName)) PageList.MainTicket
                else PageList.Web_Page.apply {
                    pageName = url
                }
            )
            return
        } else {
            try {
                // For other hosts, a "link" query parameter may carry a URL whose "sid" names a
                // PageList entry. With no sid, the link itself is routed again. Any exception
                // falls through to the plain web page below.
                val link = wantUri?.getQueryParameter("link")
                val sid = link?.toUri()?.getQueryParameter("sid")
                if (!sid.isNullOrEmpty()) {
                    goSubPage(
                        PageList.getPageList(sid)
                    )
                    return
                }
                if (sid.isNullOrEmpty()) {
                    if (!link.isNullOrEmpty()) {    // 만약 sid 없고 링크 있을 경우에 링크로 확인
                        goSubPage(link)
                        return
                    }
                }
            } catch (e: Exception) {
            }
        }

        goSubPage(
            PageList.Web_Page.apply {
                pageName = url
            }
        )
    }

    /**
     * Builds, without starting, an intent for requestActivity, and falls back to MainHome's class
     * when the entry has none.
     */
    open fun goSubPageResult(activityList: PageList): Intent {
        val nextIntent = Intent(this, activityList.cls ?: PageList.MainHome.cls)
        nextIntent.putExtra("page_name", activityList.pageName)
        return nextIntent
    }

    open fun goSubPageResult(url: String): Intent {
        val nextIntent = Intent(this, PageList.Web_Page.cls ?: PageList.MainHome.cls)
        nextIntent.putExtra("page_name", url)
        return nextIntent
    }

    /**
     * Unlike goPage, the post data comes from the caller and the entry's own postData is left
     * untouched. Nothing happens when the entry has no class.
     */
    open fun goWebPagePost(activityList: PageList, postData: String) {
        if (activityList.cls != null) {
            val nextIntent = Intent(this, activityList.cls)
            nextIntent.putExtra("page_name", activityList.pageName)
            nextIntent.putExtra("post_data", postData)
            startActivity(nextIntent)
        }
    }

    override fun finish() {
        super.finish()
        hideLoading()
    }

    override fun showAlert(
        title: String?,
        message: String?,
        positiveBtnLabel: String?,
        positiveBtn: (() -> Unit)?,
        negativeBtnLabel: String?,
        negativeBtn: (() -> Unit)?,
        closeBtn: (() -> Unit)?,
        cancelable: Boolean?
    ) {
        // Only one alert is shown at a time, and a call made while one is visible is ignored.
        if (commonDialog?.isShowing == true) {
            return
        }
        commonDialog = CommonDialog(
            context = this,
            action = { when (it) {
                R.id.dialog_common_btn_ok, R.id.dialog_common_btn_positive -> {
                    positiveBtn?.invoke()
                }
                R.id.dialog_common_btn_close -> {
                    // With no close callback, the close button acts as positive when there is no
                    // negative label and as negative otherwise.
                    closeBtn?.invoke() ?: if (TextUtils.isEmpty(
                            negativeBtnLabel
                        )) positiveBtn?.invoke() else negativeBtn?.invoke()
                }
                R.id.dialog_common_btn_negative -> {
                    negativeBtn?.invoke()
                }
                else -> {

                }
            } }
        )
        try {
            // A null cancelable counts as false, and exceptions from showing are swallowed.
            commonDialog?.setCancelable(cancelable == true)
            commonDialog?.showAlert(title, message, positiveBtnLabel, negativeBtnLabel)
        } catch (e: Exception) { }
    }

    fun showAlertError(message: String? = this.getStringR(R.string.common_txt35), cancelable: Boolean? = false) {
    }

    /**
     * A single LoadingDialog is created lazily and reused. Passing show=false does nothing, so
     * hiding always goes through hideLoading.
     */
    override fun showLoading(show: Boolean) {
        if (loading == null) {
            loading = LoadingDialog(this)
        }

        if (loading != null) {
            if (!isFinishing) {
                if (!loading!!.isShowing && show) loading!!.show()
            }
        }
    }

    override fun hideLoading() {
        try {
            if (loading != null) {
                // Dismiss is skipped once the activity is destroyed, and errors are ignored
                // because finish and finishAffinity also call this.
                if (!isDestroyed) {
                    loading?.dismiss()
                }
            }
        } catch (e: Exception) {
        }
    }

    /**
     * Subclass hook, called only when init_Analytics actually creates the tracker.
     */
    open fun initGoogleAnalytics() {
    }

    fun init_Analytics() {
        // Runs at most once per instance, and never when the device country is China. The country
        // check here uses deviceCountry, not the default locale used by screenThread.
        if (!isThingInitialized() && JejuAirApp.instance.deviceCountry != Locale.CHINA.country) { // 구글에널리틱스 초기화
            googleAnalytics = GoogleAnalytics(this, getString(R.string.trackingId))
            googleAnalytics.setInitData()
            googleAnalytics.setUserId(JejuAirApp.instance.userId)
            googleAnalytics.setCustomDimension(3, "Mobile-APP")
            googleAnalytics.setCustomDimension(4, JejuAirApp.instance.membergrade)
            initGoogleAnalytics()
        }
    }

    fun isThingInitialized(): Boolean {
        return this::googleAnalytics.isInitialized
    }

    /**
     * Clears the cached cookie string and user fields, empties both session ids through postValue,
     * so observers see the change asynchronously, then clears cookies and notifies the push layer.
     */
    open fun logoutProc() {
        // 쿠키 문자열 초기화
        JejuAirApp.instance.cookieString = null
        JejuAirApp.instance.cookieClear = true
        // 사용자 정보 초기화
        JejuAirApp.instance.userId = ""
        JejuAirApp.instance.userName = ""
        JejuAirApp.instance.membergrade = ""

        memoryRepository.wccSid.postValue("")
        memoryRepository.webSid.postValue("")
        clearCookies()
        PushUtil.onLogout(applicationContext)
    }

    /**
     * Shared by every observer registered through observeLoginState, and each call resets it.
     */
    private var skipLoginStateFirstData = false
    open fun observeLoginState(skipLoginStateFirstData: Boolean = false, changed: (loginState: LoginState) -> Unit) {
        this.skipLoginStateFirstData = skipLoginStateFirstData
        // When skipping is requested, only the first value delivered to the observer is dropped,
        // and later changes pass through.
        loginManager.addObserve(this) {
            // 첫 데이터를 건너뛰고 이후 데이터만 보고싶을 때 사용.
            if (this.skipLoginStateFirstData) {
                this.skipLoginStateFirstData = false
                return@addObserve
            }

            changed(it)
        }
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Logged after the default handling, which may already have finished the activity.
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: ("null Method" + this::class.simpleName!!))
    }


    /**
     * Must be called before the launched activity returns, or that result is delivered to the
     * previous listener or dropped.
     */
    fun setActivityResultListener(listener: IResult) {
        activityResult = listener
    }
}
