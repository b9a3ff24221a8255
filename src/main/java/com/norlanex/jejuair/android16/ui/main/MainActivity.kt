/*
 * Hosts the main screen: a five-tab bar whose fragments are created once, cached in fields and
 * then shown or hidden, plus a right-hand drawer menu. Each incoming intent, at creation or
 * through onNewIntent, runs through a chain of numbered steps on SequenceHandler: the dark-site
 * page, the push opt-in prompt, page routing, dynamic and deep links, push links, a one-time
 * notice and a one-time location read. Each step posts the next number when it finishes, sometimes
 * only after a dialog or sub-page returns. Tab clicks go to the view model, which replies with
 * states that onStateChanged turns into switchFragment calls. Bus commands, Google and Firebase
 * sign-in results and scanner results are forwarded into the web tab currently showing through
 * callJavaScript, and login changes refresh the tabs and the personalization requests, which share
 * throttling timestamps.
 */
package com.norlanex.jejuair.android16.ui.main

import android.Manifest
import android.app.Activity
import android.annotation.SuppressLint
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.os.SystemClock
import android.text.TextUtils
import android.util.Log
import android.view.Gravity
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.activity.result.ActivityResult
import androidx.databinding.ViewDataBinding
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.FragmentManager
import androidx.navigation.Navigation
import co.ab180.airbridge.Airbridge
import co.ab180.airbridge.AirbridgeCallback
import co.ab180.airbridge.event.StandardEventCategory
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.location.FusedLocationProviderClient
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GoogleAuthProvider
import com.google.firebase.auth.ktx.auth
import com.google.firebase.dynamiclinks.PendingDynamicLinkData
import com.google.firebase.dynamiclinks.ktx.dynamicLinks
import com.google.firebase.ktx.Firebase
import com.google.gson.Gson
import com.gun0912.tedpermission.TedPermissionUtil
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseFragment
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BaseViewModel
import com.norlanex.jejuair.android16.base.BindActivity
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.const_.IMAGE_PATH_COUPON
import com.norlanex.jejuair.android16.const_.IMAGE_PATH_OUTTRO
import com.norlanex.jejuair.android16.const_.IS_TEST
import com.norlanex.jejuair.android16.const_.NATIVE_SCHEDULE
import com.norlanex.jejuair.android16.const_.NATIVE_TICKET
import com.norlanex.jejuair.android16.const_.PERMISSION_ALL_GRANTED
import com.norlanex.jejuair.android16.const_.PERMISSION_EXIST_DENIED
import com.norlanex.jejuair.android16.const_.PERMISSION_FORCE_DENIED
import com.norlanex.jejuair.android16.databinding.ActivityMainBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTag
import com.norlanex.jejuair.android16.ui.dialog.biometric.BiometricDialog
import com.norlanex.jejuair.android16.ui.dialog.notice.NoticeDialog
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseFragmentFactoryImpl
import com.norlanex.jejuair.android16.ui.main.fragment.extra.ExtraFragment
import com.norlanex.jejuair.android16.ui.main.fragment.home.HomeFragment
import com.norlanex.jejuair.android16.ui.main.fragment.mypage.MyFragment
import com.norlanex.jejuair.android16.ui.main.fragment.nativeticket.NativeTicketFragment
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment
import com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleFragment
import com.norlanex.jejuair.android16.ui.main.fragment.ticket.TicketFragment
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.GA4Util
import com.norlanex.jejuair.android16.util.ImageUtils
import com.norlanex.jejuair.android16.util.PushUtil
import com.norlanex.jejuair.android16.util.extension.checkPermissions
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.isGranted
import com.norlanex.jejuair.android16.util.extension.openExternal
import com.norlanex.jejuair.android16.util.extension.setOnStatusBarTransparent
import com.norlanex.jejuair.android16.util.login.LoginState
import com.norlanex.jejuair.android16.util.manager.AES256Manager
import com.norlanex.jejuair.android16.util.rxbus.RxBus
import com.norlanex.jejuair.android16.util.rxbus.RxEvent
import com.norlanex.jejuair.android16.view.CommonToast
import com.norlanex.jejuair.android16.view.JJTabViewListener
import com.norlanex.jejuair.android16.view.TabType
import com.tms.sdk.bean.PushMsg
import java.io.File
import java.net.URLDecoder
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.json.JSONException
import org.json.JSONObject
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * The tab fragment fields stay null until their tab is first opened; within this class only
 * switchFragment assigns them, and every other method reaches the tabs through safe calls on those
 * fields.
 */
class MainActivity : BindActivity<ActivityMainBinding, MainViewModel, MainState>(R.layout.activity_main) {
    /**
     * Targets for switchFragment; Service and Schedule are separate fragments but share the EXTRA
     * tab button, since setTabButtonChecked maps both to it.
     */
    enum class FragmentType {
        Home,
        Reservation,
        Ticket,
        Service,
        Schedule,
        Mypage,
    }

    companion object {
        /**
         * Step numbers for SequenceHandler. A step normally ends by posting its own number plus
         * one, so the numeric order here is the order the steps run. onCreate and onNewIntent
         * enter at SEQUENCE_DARK_SITE, so the chain they start runs from 201 up to SEQUENCE_DONE.
         */
        const val SEQUENCE_LOCATION_CHECK = 200
        const val SEQUENCE_DARK_SITE = 201
        const val SEQUENCE_PUSH_CHECK = 202
        const val SEQUENCE_PAGE_CHECK = 203
        const val SEQUENCE_DYNAMIC_LINK = 204
        const val SEQUENCE_PUSH_LINK = 205
        const val SEQUENCE_NOTICE_CHECK = 206
        const val SEQUENCE_DONE = 207
    }

    private lateinit var googleSignInClient: GoogleSignInClient
    private lateinit var auth: FirebaseAuth
    /**
     * Assigned only in getCurrentLocation; stopLocationUpdate checks isInitialized before using
     * it.
     */
    private lateinit var locationCallback: LocationCallback
    /**
     * Created lazily by getLastLocation the first time a location is wanted; stopLocationUpdate
     * also checks that it is initialized.
     */
    private lateinit var fusedLocationClient: FusedLocationProviderClient
    private var mLocationRequest: LocationRequest? = null

    var mTabFragment1: HomeFragment? = null // 홈
    var mTabFragment2: ReservationFragment? = null // 예약
    /**
     * Typed as the common base because it holds either NativeTicketFragment or TicketFragment,
     * depending on NATIVE_TICKET; code that needs web calls casts it to TicketFragment only when
     * NATIVE_TICKET is false.
     */
    var mTabFragment3: BaseFragment<ViewDataBinding, BaseViewModel<*>, BaseState>? = null // 모바일탑승권
    var mTabFragment4_1: NativeScheduleFragment? = null // 스케줄
    var mTabFragment4_2: ExtraFragment? = null // 부가서비스
    var mTabFragment5: MyFragment? = null // MY

    /**
     * Number of the step SequenceHandler handled last. Callbacks compute the next step as
     * nSequence + 1 at the moment they run, so they build on whichever step was handled most
     * recently.
     */
    private var nSequence = 0
    private var backPressedTime: Long = 0
    /**
     * Set when the chain reaches SEQUENCE_DONE; nothing in this class clears it again, not even
     * onNewIntent.
     */
    private var bSequenceDone = false
    /**
     * These two flags limit the notice dialog and the location read to once per activity instance,
     * even when onNewIntent reruns the chain.
     */
    private var isFirstNotice: Boolean = false
    private var isFirstLocation: Boolean = false
    /**
     * Accumulates every map the view model emits for outro images; only its keys, the image URLs,
     * are used here, as the sources for imageDownload.
     */
    private var outtroDownloadMap = HashMap<String, Int>()
    /**
     * Hidden WebView used by execUrlLink to follow tracking links; at most one is kept at a time,
     * and onDestroy destroys it.
     */
    private var trackingWebView: WebView? = null

    override val viewModel: MainViewModel by viewModel()
    /**
     * Bound to the looper of the thread that constructs the activity, normally the main looper.
     * Messages sent from onCreate therefore run only after onCreate returns, and every step runs
     * on that thread.
     */
    private val sequenceHandler: SequenceHandler = SequenceHandler(Looper.myLooper() ?: Looper.getMainLooper())
    /**
     * Used only to encrypt the Google user id before it is sent to the web page.
     */
    val aes256Manager: AES256Manager by inject()

    /**
     * Wrapper prefixes that unwrappingScheme strips; the text after each one is treated as
     * URL-encoded and decoded.
     */
    private val WRAPPING_SCHEME_LIST =
        listOf(
            "carrierapp://launcher/?link=",
            "groobeepush://launcher/?link=",
            "https://carrier.page.link/?link=",
            "com.carrier.app://google/link/?deep_link_id=",
        )

    //region Init

    override fun onCreate(savedInstanceState: Bundle?) {
        // The factory must be installed before super.onCreate, because the FragmentManager
        // recreates saved fragments during that call and would otherwise use the default factory.
        supportFragmentManager.fragmentFactory = BaseFragmentFactoryImpl()
        super.onCreate(savedInstanceState)

        setOnStatusBarTransparent(true)

        if (intent != null) {
            // Starts the intent step chain. The message is queued, so it runs after the rest of
            // onCreate, including the first switchFragment and the observers below, has finished.
            sendSequenceMessage(SEQUENCE_DARK_SITE, intent)
        }

        onRequestLocaleChange()

        // 첫번째 탭 선택
        switchFragment(FragmentType.Home)

        // GA4
        GA4Util.screenViewGA4(viewModel.userInfoModel, "https://www.carrier.example/ko/main/base/index.do", "메인")

        // The bus subscription and the observers are in place before the queued sequence message
        // is handled.
        initRxBus()
        initTabView()
        initObserver()
        initLoginChangedObserver()
        PushUtil.onGetConfig(this)
        // Sets the lateinit googleSignInClient and auth that onSignIn, firebaseAuthWithGoogle and
        // googleLogout rely on.
        initGoogleSign()
        onRequestDepartureStations()
    }

    fun onRequestDepartureStations() {
        viewModel.onRequestBookingDepartureStations()
    }

    private fun initRxBus() {
        // Subscribes once to RxEvent.OnCommand and keeps the disposable so that onDestroy can
        // dispose it. Most commands hop onto the main dispatcher because they touch views, open
        // the drawer or launch activities.
        personDisposable =
            RxBus.listen(RxEvent.OnCommand::class.java).subscribe {
                JJDev.d(TAG, "BUS : ${it.cmd} ${it.result}")
                when (it.cmd) {
                    "callBackBtnMain" -> {
                        GlobalScope.launch(Dispatchers.Main) { onBackPressed() }
                    }
                    "onCloseMain" -> {
                        // onClose reloads the web content of whichever tab is current.
                        GlobalScope.launch(Dispatchers.Main) { onClose() }
                    }
                    "goMain" -> {
                        goSubPage(PageList.MainHome)
                    }
                    "goMenuMain" -> {
                        // Opening the drawer also refreshes member info, unless the drawer is
                        // already open.
                        GlobalScope.launch(Dispatchers.Main) { openSideMenu() }
                    }
                    "goOCRPassportMain" -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            // Activity Result
                            requestActivity.launch(goSubPageResult(PageList.Etc_PassportScan))
                            // The result arrives only after the launched page returns, so setting
                            // the listener after launch still catches it.
                            setActivityResultListener(object : IResult {
                                override fun OnResult(result: Any) {
                                    val result = result as ActivityResult
                                    // Any result other than RESULT_OK is ignored, and webUpdate is
                                    // not set.
                                    if (result.resultCode == Activity.RESULT_OK) {
                                        val intent = result.data
                                        val passportData = intent?.getStringExtra("getPassportData")
                                        // A missing extra sends an empty string, so the JavaScript
                                        // callback still runs.
                                        callJavaScript("getPassportData", passportData ?: "")
                                        // webUpdate is set 500 ms after the script call.
                                        Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({ JejuAirApp.instance.isWebUpdate = true }, 500)
                                    }
                                }
                            })
                        }
                    }
                    "goOCRCardMain" -> {
                        GlobalScope.launch(Dispatchers.Main) {
                            // Same pattern as the passport scan, but launching the card scan page
                            // and reading the two card extras.
                            requestActivity.launch(goSubPageResult(PageList.Etc_CardScan))
                            // The listener is registered straight after launch, ready when the
                            // scan result arrives.
                            setActivityResultListener(object : IResult {
                                override fun OnResult(result: Any) {
                                    val result = result as ActivityResult
                                    // Any result other than RESULT_OK is ignored.
                                    if (result.resultCode == Activity.RESULT_OK) {
                                        val intent = result.data
                                        val callBackOCRCard = intent?.getStringExtra("callBackOCRCard")
                                        val goDirectInput = intent?.getStringExtra("goDirectInput")
                                        // callBackOCRCard takes priority; goDirectInput is checked
                                        // only when it is null or empty.
                                        if (!TextUtils.isEmpty(callBackOCRCard)) {
                                            callJavaScript("callBackOCRCard", callBackOCRCard ?: "")
                                        } else if (!TextUtils.isEmpty(goDirectInput)) {
                                            callJavaScript("goDirectInput", "")
                                        }
                                        // Set 500 ms later after every RESULT_OK, even when neither
                                        // extra is present.
                                        Handler(Looper.myLooper() ?: Looper.getMainLooper()).postDelayed({ JejuAirApp.instance.isWebUpdate = true }, 500)
                                    }
                                }
                            })
                        }
                    }
                    "goMyCouponMain" -> {
                        // 마이쿠폰
                        GlobalScope.launch(Dispatchers.Main) { goSubPage(PageList.Air_MyCoupon) }
                    }
                    "callGoogleSignMain" -> {
                        // Starts Google sign-in; a successful account reaches the current web tab
                        // through callbackGoogleSign.
                        GlobalScope.launch(Dispatchers.Main) { onSignIn() }
                    }
                    "goPastBoardingPassMain" -> {
                        GlobalScope.launch(Dispatchers.Main) { goSubPage(PageList.Etc_PastBoardingPass) }
                    }
                    "mobileTicket" -> {
                        // 모바일탑승권
                        viewModel.onRequestCheckInsavePassportApp(it.result.toString())
                    }
                    "CouponMain" -> {
                        // 쿠폰등록
                        JSONObject(it.result.toString()).apply {
                            // Missing keys give empty strings, so an unknown or absent couponType
                            // falls through the when below without effect.
                            val couponType = optString("couponType", "")
                            val couponNo = optString("couponNo", "")
                            val langCd = optString("langCd", "")

                            when (couponType) {
                                // 에어카페 쿠폰
                                "airCoupon" -> addAirCafeCoupon(couponNo, langCd)
                            }
                        }
                    }
                    else -> {}
                }
            }
    }

    /**
     * Asks Google sign-in for an ID token issued for the web client id in resources, plus the
     * email; firebaseAuthWithGoogle later exchanges that token for a Firebase credential.
     */
    fun initGoogleSign() {
        // Configure sign-in to request the user's ID token and email address.
        val gso =
            GoogleSignInOptions
                .Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestIdToken(getString(R.string.default_web_client_id))
                .requestEmail()
                .build()

        // Build a GoogleSignInClient with the options specified by gso.
        googleSignInClient = GoogleSignIn.getClient(this, gso)

        // Initialize Firebase Auth
        auth = Firebase.auth
    }

    //endregion

    fun initObserver() {
        /**
         * 모바일탑승권 등록 확인
         */
        viewModel.boardingPassData.observe(this) {
            // A null emission is ignored; any non-null value triggers the update call.
            if (it != null) {
                viewModel.updateBoardingPass()
            }
        }

        /**
         * 로딩
         */
        viewModel.isLoading.observe(this) {
            if (it) {
                showLoading()
            } else {
                hideLoading()
            }
        }

        /**
         * 쿠폰 다운로드 알림창
         */
        viewModel.showAlertCouponDownload.observe(this) {
            // Only a true value shows the alert; false emissions do nothing.
            if (it) {
                showAlertCouponDownload()
            }
        }

        /**
         * 아웃트로 광고 다운로드
         */
        viewModel.outtroDownloadServiceMap.observe(this) {
            // The new map is merged into the field before iterating, so each emission downloads
            // every URL seen so far: after an emission with key a and then one with key b, the
            // second emission downloads both a and b. Files go to the same outro directory that
            // isExitAds checks.
            if (it.isNotEmpty()) {
                outtroDownloadMap.putAll(it)
                outtroDownloadMap.toList().forEach { item ->
                    imageDownload(item.first, filesDir.path + IMAGE_PATH_OUTTRO)
                }
            }
        }

        /**
         * 언어 변경
         */
        viewModel.localeChangeService.observe(this) {
            JJDev.d("NetworkInfo", "Result : $it")
            // An empty result is ignored; any other value asks for personalization data again,
            // subject to the one-second throttle in onRequestPersonal.
            when (it.toString()) {
                "" -> {
                }
                else -> {
                    onRequestPersonal()
                }
            }
        }
    }

    private fun initLoginChangedObserver() {
        observeLoginState {
            // LoginComplete and LogoutComplete set bUserUpdate before calling loginUpdate, and
            // that flag is what makes loginUpdate refresh the tabs. Any other state returns before
            // the booking-info request at the end.
            when (it) {
                is LoginState.LoginComplete -> {
                    JejuAirApp.getInstance().webHistoryClear = true
                    JejuAirApp.getInstance().bUserUpdate = true
                    loginUpdate()

                    if (it.isFirst) {
                        // The biometric offer appears only for a login flagged as first.
                        onShowBiometricNone {}
                    }
                }
                is LoginState.LogoutComplete -> {
                    JejuAirApp.getInstance().bUserUpdate = true
                    loginUpdate()
                    // logoutProc switches back to Home; googleLogout then signs out of both
                    // Firebase and the Google client and marks the web tabs for reload.
                    logoutProc()
                    googleLogout()
                }
                else -> return@observeLoginState
            }
            // Runs after both a login and a logout, so the EXTRA tab face follows the new booking
            // count.
            onRequestCommonPersonalBookingInfo() // 현재 탭 개인화 갱신 호출
        }
    }

    private fun onRequestCommonPersonalBookingInfo() {
        viewModel.onRequestCommonPersonalBookingInfo()
    }

    private fun initTabView() {
        // 개인화 예약 정보 확인 전 스케줄 화면 표기
        viewModel.setIsScheduleTap(true)

        // 첫번째 탭 선택
        viewDataBinding.tabView.selectTab(TabType.HOME)

        // Tab Handler
        viewDataBinding.tabView.tabViewListener =
            object : JJTabViewListener {
                // A tab click doesn't switch fragments here; the view model answers with a state,
                // and onStateChanged turns it into a switchFragment call.
                override fun onTab(tabType: TabType) {
                    comebackScreenBrightness() // 밝기 원복

                    viewModel.onTabClick(tabType) // 탭 클릭
                }
            }
    }

    /**
     * Maps view-model states to tab switches and analytics events. Only onHomeTab also asks for
     * personalization data, and at most once every five minutes.
     */
    override fun onStateChanged(changedState: BaseState) {
        when (changedState) {
            is MainState.onHomeTab -> {
                switchFragment(FragmentType.Home)
                // onDelayRequestPersonal shares its timestamp with onRequestPersonal, so a recent
                // personalization request from any path suppresses this one.
                onDelayRequestPersonal()
                GA4Util.screenViewGA4(viewModel.userInfoModel, "https://www.carrier.example/ko/main/base/index.do", "메인")
                GA4Util.simpleButtonGA4("click_quick_menu", "퀵 메뉴", "홈")
            }
            is MainState.onReservationTab -> {
                switchFragment(FragmentType.Reservation)
                GA4Util.screenViewGA4(viewModel.userInfoModel, "https://www.carrier.example/ko/ibe/booking/Availability.do", "항공권 예매")
                GA4Util.simpleButtonGA4("click_quick_menu", "퀵 메뉴", "예매")
            }
            is MainState.onTicketTab -> {
                switchFragment(FragmentType.Ticket)
                // A screen view is logged only for the native ticket; the quick-menu click is
                // logged in both cases.
                if (NATIVE_TICKET) {
                    GA4Util.screenViewGA4(viewModel.userInfoModel, "https://wcc.carrier.example/ko/ibe/checkin/viewCheckin.do", "모바일 탑승권")
                }
                GA4Util.simpleButtonGA4("click_quick_menu", "퀵 메뉴", "모바일 탑승권")

                // Zalvitra Target Set
                val zalvitraJson =
                    if (IS_TEST) {
                        "EV1730881539445" // TEST
                    } else {
                        "EV1738720333151" // PRD
                    }

                // The custom event id depends only on IS_TEST.
                ZalvitraTag.setCustomEvent(this, zalvitraJson, "Y")
            }
            is MainState.onScheduleTab -> {
                switchFragment(FragmentType.Schedule)
                GA4Util.simpleButtonGA4("click_quick_menu", "퀵 메뉴", "스케줄조회")
            }
            is MainState.onServiceTab -> {
                switchFragment(FragmentType.Service)
                // The event label follows the face the EXTRA tab currently shows, not the fragment
                // that was just switched to.
                if (!viewDataBinding.tabView.extraIsScheduleTab) {
                    GA4Util.simpleButtonGA4("click_quick_menu", "퀵 메뉴", "부가서비스")
                } else {
                    GA4Util.simpleButtonGA4("click_quick_menu", "퀵 메뉴", "스케줄조회")
                }
            }
            is MainState.onMypageTab -> {
                switchFragment(FragmentType.Mypage)
                GA4Util.simpleButtonGA4("click_quick_menu", "퀵 메뉴", "마이페이지")
            }
            is MainState.onLoginAndMypage -> {
                // The result value is ignored and the login state is checked instead: a non-empty
                // ffpNo after the login page closes means the user logged in, and only then does
                // My page open.
                requestActivity.launch(goSubPageResult(PageList.Web_Login_Page)).apply {
                    setActivityResultListener(
                        object : IResult {
                            override fun OnResult(result: Any) {
                                val userInfoModel = viewModel.userInfoModel.value
                                if (!TextUtils.isEmpty(userInfoModel?.ffpNo)) {
                                    switchFragment(FragmentType.Mypage)
                                }
                            }
                        },
                    )
                }
            }
            is MainState.onPersonalBookingInfo -> {
                // A booking count of zero turns the EXTRA tab into schedule. For example,
                // bookingCnt 0 gives Schedule and bookingCnt 2 gives Service. The tab view flag
                // and the view model flag are always set to the same value.
                viewDataBinding.tabView.extraIsScheduleTab = changedState.bookingCnt == 0
                viewModel.setIsScheduleTap(changedState.bookingCnt == 0)

                // The content changes now only when EXTRA is showing. With NATIVE_SCHEDULE the
                // matching fragment is swapped in; otherwise the web-based extra fragment is
                // reloaded.
                if (TabType.EXTRA == selectedItem) {
                    if (NATIVE_SCHEDULE) {
                        switchFragment(
                            if (viewDataBinding.tabView.extraIsScheduleTab) {
                                FragmentType.Schedule
                            } else {
                                FragmentType.Service
                            },
                        )
                    } else {
                        mTabFragment4_2?.refresh()
                    }
                }
            }
        }
    }

    //region Fragment Switch

    /**
     * switchFragment 5 Tab
     *
     * @param fragmentType to FragmentType
     */
    fun switchFragment(
        fragmentType: FragmentType,
        param: String? = null,
    ) {
        // Every call first hides all cached tabs, then either shows the cached fragment for the
        // target or creates one through the factory and adds it under a tag. It ends by requesting
        // the login state, throttled to once a minute, and syncing the tab button. param is read
        // only for Reservation and Schedule.
        val fm = supportFragmentManager
        hideFragments(fm)

        when (fragmentType) {
            FragmentType.Home -> {
                viewModel.setCurrentTab(TabType.HOME)

                // Showing a cached tab uses commitAllowingStateLoss, so a call after state is
                // saved doesn't throw; the first add of each tab uses a plain commit.
                if (mTabFragment1 != null) {
                    fm.beginTransaction().show(mTabFragment1!!).commitAllowingStateLoss()
                } else {
                    val fragment =
                        supportFragmentManager.fragmentFactory.instantiate(
                            this.classLoader,
                            HomeFragment::class.java.name,
                        ) as HomeFragment
                    mTabFragment1 = fragment
                    fm.beginTransaction()
                        .setReorderingAllowed(true)
                        .add(R.id.container, fragment, "Home")
                        .commit()
                }
                // The home-view event is sent on every switch to Home, whether the fragment is
                // cached or new.
                Airbridge.trackEvent(StandardEventCategory.HOME_VIEW)
            }
            FragmentType.Reservation -> {
                viewModel.setCurrentTab(TabType.BOOKING)

                if (mTabFragment2 != null) {
                    // For a cached fragment the arguments bundle is replaced only when param is
                    // non-empty; a null or empty param leaves the previous post_data in place.
                    if (!TextUtils.isEmpty(param)) {
                        val bundle = Bundle()
                        bundle.putString("post_data", param)
                        mTabFragment2?.arguments = bundle
                    }
                    fm.beginTransaction().show(mTabFragment2!!).commitAllowingStateLoss()
                } else {
                    val fragment =
                        supportFragmentManager.fragmentFactory.instantiate(
                            this.classLoader,
                            ReservationFragment::class.java.name,
                        )

                    // A new fragment receives post_data before it is added, so it can read the
                    // value when it starts.
                    if (!TextUtils.isEmpty(param)) {
                        val bundle = Bundle()
                        bundle.putString("post_data", param)
                        fragment.arguments = bundle
                    }

                    mTabFragment2 = (fragment as ReservationFragment)
                    fm.beginTransaction()
                        .setReorderingAllowed(true)
                        .add(R.id.container, fragment, "Reservation")
                        .commit()
                }
            }
            FragmentType.Ticket -> {
                viewModel.setCurrentTab(TabType.TICKET)

                if (mTabFragment3 != null) {
                    fm.beginTransaction().show(mTabFragment3!!).commitAllowingStateLoss()
                } else {
                    // The class is chosen from NATIVE_TICKET at first creation, and that instance
                    // is then reused for the rest of the activity's life.
                    val fragment =
                        supportFragmentManager.fragmentFactory.instantiate(
                            this.classLoader,
                            if (NATIVE_TICKET) NativeTicketFragment::class.java.name else TicketFragment::class.java.name,
                        )

                    mTabFragment3 = fragment as BaseFragment<ViewDataBinding, BaseViewModel<*>, BaseState>
                    fm.beginTransaction()
                        .setReorderingAllowed(true)
                        .add(R.id.container, fragment, "Ticket")
                        .commit()
                }
            }
            FragmentType.Service -> {
                viewModel.setCurrentTab(TabType.EXTRA)

                if (mTabFragment4_2 != null) {
                    fm.beginTransaction().show(mTabFragment4_2!!).commitAllowingStateLoss()
                } else {
                    val fragment =
                        supportFragmentManager.fragmentFactory.instantiate(
                            this.classLoader,
                            ExtraFragment::class.java.name,
                        )

                    mTabFragment4_2 = (fragment as ExtraFragment)
                    fm.beginTransaction()
                        .setReorderingAllowed(true)
                        .add(R.id.container, fragment, "Service")
                        .commit()
                }
            }
            FragmentType.Schedule -> {
                // Schedule and Service both report EXTRA as the current tab; which of the two
                // shows is decided by the caller.
                viewModel.setCurrentTab(TabType.EXTRA)

                if (mTabFragment4_1 != null) {
                    // A null param keeps the previous arguments. Any non-null value sets
                    // startFlightStatusSearch, which is true only for exactly status:
                    // executeIntent's schedule gives false and its status gives true.
                    param?.let {
                        val b = Bundle()
                        b.putBoolean("startFlightStatusSearch", it == "status")
                        mTabFragment4_1?.arguments = b
                    }
                    fm.beginTransaction().show(mTabFragment4_1!!).commitAllowingStateLoss()
                } else {
                    val fragment =
                        supportFragmentManager.fragmentFactory.instantiate(
                            this.classLoader,
                            NativeScheduleFragment::class.java.name,
                        )

                    param?.let {
                        val b = Bundle()
                        b.putBoolean("startFlightStatusSearch", it == "status")
                        fragment.arguments = b
                    }

                    mTabFragment4_1 = (fragment as NativeScheduleFragment)
                    fm.beginTransaction()
                        .setReorderingAllowed(true)
                        .add(R.id.container, fragment, "Schedule")
                        .commit()
                }
            }
            FragmentType.Mypage -> {
                viewModel.setCurrentTab(TabType.MY)

                if (mTabFragment5 != null) {
                    fm.beginTransaction().show(mTabFragment5!!).commitAllowingStateLoss()
                } else {
                    val fragment =
                        supportFragmentManager.fragmentFactory.instantiate(
                            this.classLoader,
                            MyFragment::class.java.name,
                        )

                    mTabFragment5 = (fragment as MyFragment)
                    fm.beginTransaction()
                        .setReorderingAllowed(true)
                        .add(R.id.container, fragment, "Mypage")
                        .commit()
                }
            }
        }

        // Throttled to once a minute by onRequestLoginState, so tab switches in quick succession
        // send one request.
        onRequestLoginState()

        // Keeps the tab bar in step with the fragment even when the switch comes from a deep link
        // or a state, not from a click.
        setTabButtonChecked(fragmentType)
    }

    //endregion

    private fun hideFragments(fm: FragmentManager) {
        // Tries a synchronous commitNow for each cached tab, so all are hidden before the caller's
        // show or add transaction. If any commitNow throws, every hide is issued again with
        // asynchronous commits.
        try {
            mTabFragment1?.let { fm.beginTransaction().hide(it).commitNow() }
            mTabFragment2?.let { fm.beginTransaction().hide(it).commitNow() }
            mTabFragment3?.let { fm.beginTransaction().hide(it).commitNow() }
            // The schedule fragment is hidden here only when NATIVE_SCHEDULE is on.
            if (NATIVE_SCHEDULE) mTabFragment4_1?.let { fm.beginTransaction().hide(it).commitNow() }
            mTabFragment4_2?.let { fm.beginTransaction().hide(it).commitNow() }
            mTabFragment5?.let { fm.beginTransaction().hide(it).commitNow() }
        } catch (e: Exception) {
            // Only the original thread that created a view hierarchy can touch its views.
            mTabFragment1?.let { fm.beginTransaction().hide(it).commitAllowingStateLoss() }
            mTabFragment2?.let { fm.beginTransaction().hide(it).commitAllowingStateLoss() }
            mTabFragment3?.let { fm.beginTransaction().hide(it).commitAllowingStateLoss() }
            if (NATIVE_SCHEDULE) mTabFragment4_1?.let { fm.beginTransaction().hide(it).commitAllowingStateLoss() }
            mTabFragment4_2?.let { fm.beginTransaction().hide(it).commitAllowingStateLoss() }
            mTabFragment5?.let { fm.beginTransaction().hide(it).commitAllowingStateLoss() }
        }
    }

    fun onDelayRequestPersonal() {
        // Shares mNetPersonalTime with onRequestPersonal but waits five minutes (300000 ms): a
        // request from either method at time t blocks this one until t + 300 s, whereas
        // onRequestPersonal waits only one second.
        if (SystemClock.elapsedRealtime() - mNetPersonalTime < 5 * 60 * 1000) {
            return
        }

        mNetPersonalTime = SystemClock.elapsedRealtime()
        viewModel.onRequestTotalPersonalizationData()
    }

    /**
     * Timestamp of the last login-state request, on the elapsedRealtime clock, which counts from
     * boot and doesn't jump when the wall clock changes.
     */
    private var mNetStateTime: Long = 0

    fun onRequestLoginState() {
        if (SystemClock.elapsedRealtime() - mNetStateTime < 60 * 1000) {
            return
        }

        mNetStateTime = SystemClock.elapsedRealtime()
        // The request goes out twice, once with the default argument and once with false.
        loginManager.onRequestLoginWState()
        loginManager.onRequestLoginWState(false)
    }

    /**
     * Starts at zero, so the first call on either throttled path passes once the device has been
     * up longer than that path's window.
     */
    private var mNetPersonalTime: Long = 0

    fun onRequestPersonal() {
        // One-second window: a second call 500 ms later returns early, while one 2 s later goes
        // through.
        if (SystemClock.elapsedRealtime() - mNetPersonalTime < 1000) {
            return
        }

        mNetPersonalTime = SystemClock.elapsedRealtime()
        viewModel.onRequestTotalPersonalizationData()
    }

    fun onRequestOuttroData() {
        viewModel.onRequestTotalOuttroData()
    }

    fun onRequestLocaleChange() {
        viewModel.onRequestLocaleChange()
    }

    private lateinit var toast: CommonToast

    fun showNotice() {
        // Shows the dialog only when the view model already holds a non-empty list. A null value
        // at this moment shows nothing, and SequenceHandler won't try again because isFirstNotice
        // is already set.
        viewModel.NoticeDataList.value?.let { list ->
            if (list.isNotEmpty()) {
                val dialog = NoticeDialog()
                val b = Bundle()
                // The list is copied into an ArrayList because the bundle needs that type for
                // parcelable lists.
                b.putParcelableArrayList("list", ArrayList(list))
                dialog.arguments = b
                dialog.show(supportFragmentManager, dialog.tag)
            }
        }
    }

    /**
     * Routes one link: it strips wrapper schemes, opens a named sub-page when sid matches, opens
     * service URLs in the app, follows tracking links in a hidden WebView and hands anything else
     * to an external app.
     */
    fun execUrlLink(urlString: String) {
        var url = urlString
        url = unwrappingScheme(url)
        // sid is read before the NaPm cut below, so a sid parameter placed after NaPm still
        // counts.
        val sid: String? = Uri.parse(url).getQueryParameter("sid")
        var nNaPmIndex: Int
        nNaPmIndex = url.indexOf("NaPm=")
        // Cuts from the character before NaPm=, normally its ? or & separator, to the end. For
        // example, a link ending in ?a=1&NaPm=x ends in ?a=1 afterwards.
        if (nNaPmIndex >= 0) {
            nNaPmIndex--
            url = url.substring(0, nNaPmIndex)
        }
        if (sid != null) {
            val pageList: PageList = PageList.getPageList(sid)
            // getPageList returns a non-null PageList; a blank pageName means no match, and
            // routing falls through to the URL checks.
            if (!pageList.pageName.isNullOrBlank()) {
                goSubPage(pageList)
                return
            }
        }
        if (isServiceUrl(url, BASE_URL) || isServiceUrl(url, IBE_URL) || isServiceUrl(url, CHECKIN_URL)) {
            // The main index path goes to the home page entry instead of opening as a web
            // sub-page.
            if (url.contains("/main/base/index.do")) {
                goSubPage(PageList.MainHome)
            } else {
                goSubPage(url)
            }
        } else if (url.startsWith("https://abr.ge/")) {

            // Any earlier tracking WebView is destroyed before a new one replaces it.
            trackingWebView?.destroy()
            // Built on the application context and never attached to a layout; its only job is to
            // follow redirects.
            val webView = WebView(applicationContext)
            trackingWebView = webView
            with(webView.settings) {
                javaScriptEnabled = true
            }

            webView.webViewClient =
                object : WebViewClient() {
                    override fun shouldOverrideUrlLoading(
                        view: WebView?,
                        request: WebResourceRequest?,
                    ): Boolean {
                        var returnValue = false
                        val intentScheme = request?.url.toString()
                        if (intentScheme.startsWith("intent://")) {
                            returnValue = true
                            try {
                                val intent: Intent = Intent.parseUri(intentScheme, Intent.URI_INTENT_SCHEME)
                                execAirbrigeLink(intent)
                            } catch (e: ActivityNotFoundException) {
                                e.printStackTrace()
                            }
                        }
                        return returnValue
                    }
                }

            webView.loadUrl(url)
        } else {
            // Links outside the service hosts and not tracking links leave the app.
            openExternal(url)
        }
    }

    private fun isServiceUrl(
        url: String,
        base: String,
    ): Boolean {
        // Both the prefix and the host must match, and the host is compared case-insensitively. A
        // URL whose host merely begins with the base host, with more characters after it, is
        // rejected, and an empty base matches nothing.
        if (base.isEmpty() || !url.startsWith(base)) {
            return false
        }
        val targetHost = Uri.parse(url).host
        val baseHost = Uri.parse(base).host
        return targetHost.equals(baseHost, ignoreCase = true)
    }

    private fun isAnyServiceUrl(url: String): Boolean =
        isServiceUrl(url, BASE_URL) || isServiceUrl(url, IBE_URL) || isServiceUrl(url, CHECKIN_URL)

    //region Deep 링크

    /**
     * 딥링크 체크
     *
     * @param intent
     */
    private fun checkDeepLinks(intent: Intent) {
        /**
         * 딥링크 처리
         */
        intent.data?.let {
            // A link with the Airbridge launcher prefix is resolved through Airbridge; any other
            // data URI goes through execUrlLink. A missing data URI skips both.
            if (it.toString().startsWith("https://carrier.airbridge.io/launcher/?link=")) {
                execAirbrigeLink(intent)
            } else {
                execUrlLink(it.toString())
            }
        }

        // The chain moves on without waiting for the Airbridge callback.
        sendSequenceMessage(nSequence + 1, intent)
    }

    fun execAirbrigeLink(intent: Intent) {
        // Only onSuccess acts, by routing the resolved URI through execUrlLink; completion and
        // failure are ignored.
        Airbridge.getDeeplink(
            intent = intent,
            callback = object : AirbridgeCallback<Uri> {
                override fun onComplete() {
                }

                override fun onFailure(throwable: Throwable) {
                }

                override fun onSuccess(result: Uri) {
                    execUrlLink(result.toString())
                }
            }
        )
    }

    /**
     * Dynamic Deep링크 체크
     *
     * @param intent
     */
    private fun checkDynamicLinks(intent: Intent) {
        // Both listeners are scoped to this activity, and Play Services removes such listeners
        // when the activity stops.
        Firebase.dynamicLinks.getDynamicLink(intent)
            .addOnSuccessListener(this) { data: PendingDynamicLinkData? ->
                JJDev.d(TAG, "dynamicLinks addOnSuccessListener")
                val deepLink: Uri? = data?.link

                // A null link, like a failure, falls back to checkDeepLinks, which advances the
                // chain itself; only this non-null branch advances the chain directly.
                if (deepLink != null) {
                    JJDev.d(TAG, "deepLink : $deepLink intent:${intent.data}")

                    val sid: String? // sid 검색 (내부 링크)
                    val utm_source: String?
                    val utm_medium: String?
                    val utm_campaign: String?

                    sid = deepLink.getQueryParameter("sid")
                    // The UTM values come from the intent's own data URI, not from the resolved
                    // deep link.
                    utm_source = intent.data?.getQueryParameter("utm_source")
                    utm_medium = intent.data?.getQueryParameter("utm_medium")
                    utm_campaign = intent.data?.getQueryParameter("utm_campaign")

                    JJDev.d(TAG, "utm_source:$utm_source utm_medium:$utm_medium utm_campaign:$utm_campaign sid:$sid")
                    // campaign_details is logged only when all three values are non-empty;
                    // app_open is logged for every resolved link.
                    if (!TextUtils.isEmpty(utm_source) && !TextUtils.isEmpty(utm_medium) && !TextUtils.isEmpty(utm_campaign)) {
                        GA4Util.utmGA4("campaign_details", utm_source!!, utm_medium!!, utm_campaign!!)
                    }

                    GA4Util.utmGA4("app_open")

                    // sid comes from the resolved link, but the page receives the intent's raw
                    // data string.
                    if (sid != null) {
                        val pageList: PageList = PageList.getPageList(sid)
                        if (!pageList.pageName.isNullOrBlank()) {
                            goSubPage(pageList, intent.data.toString())
                        }
                    } else if (deepLink.toString().contains("https://carrier.page.link/?link=") || intent.dataString?.contains("https://carrier.page.link/?link=") == true) {
                        // Both strings have the page-link prefix removed wherever it occurs; a
                        // missing data string counts as empty.
                        val daynamicLink = intent.dataString?.replace("https://carrier.page.link/?link=", "") ?: ""
                        val deepy = deepLink.toString().replace("https://carrier.page.link/?link=", "")

                        // 더 긴 쪽의 링크로 이동
                        if (deepy.length > daynamicLink.length) {
                            // Only the deep-link remainder is URL-decoded; the intent remainder is
                            // used as it stands. When the lengths are equal, the intent remainder
                            // is used.
                            if (deepy.isNotEmpty()) {
                                val decodedURL = URLDecoder.decode(deepy, "UTF-8")
                                // Outside the service hosts the link opens externally. Inside
                                // them, the main index path maps to the home page and anything
                                // else opens as a web sub-page.
                                if (!isAnyServiceUrl(decodedURL)) {
                                    openExternal(decodedURL)
                                } else if (!decodedURL.contains("/main/base/index.do")) {
                                    goSubPage(decodedURL)
                                } else {
                                    goSubPage(PageList.MainHome)
                                }
                            }
                        } else {
                            if (daynamicLink.isNotEmpty()) {
                                if (!isAnyServiceUrl(daynamicLink)) {
                                    openExternal(daynamicLink)
                                } else if (!daynamicLink.contains("/main/base/index.do")) {
                                    goSubPage(daynamicLink)
                                } else {
                                    goSubPage(PageList.MainHome)
                                }
                            }
                        }
                    }

                    sendSequenceMessage(nSequence + 1, intent)
                } else {
                    checkDeepLinks(intent)
                }
            }
            .addOnFailureListener(this) { e: Exception ->
                JJDev.e(TAG, "dynamicLinks  addOnFailureListener: " + e.localizedMessage)
                checkDeepLinks(intent)
            }
    }

    /**
     * PUSH 딥링크 체크
     *
     * @param intent
     */
    private fun checkPushMessage(intent: Intent) {
        // push_data is JSON parsed into PushMsg, and a non-blank appLink inside it replaces the
        // push_app_link extra.
        val push = intent.getStringExtra("push_data")
        var pushLink = intent.getStringExtra("push_app_link")

        var pushMsgBean: PushMsg? = null
        if (!TextUtils.isEmpty(push)) {
            JJDev.d(TAG, "PUSH data : $push")
            JJDev.d(TAG, "PUSH appLink : $pushLink")
            pushMsgBean = Gson().fromJson(push, PushMsg::class.java)
            try {
                if (!pushMsgBean?.appLink.isNullOrBlank()) {
                    pushLink = pushMsgBean?.appLink
                }
            } catch (e: Exception) {
            }
        }

        // A link from either source is routed through execUrlLink. Without a link, a push opens
        // the notification page for its msgId, going through the login page first when ffpNo is
        // empty.
        if (!TextUtils.isEmpty(push) || (!pushLink.isNullOrEmpty())) {
            if (!pushLink.isNullOrEmpty()) {
                execUrlLink(pushLink)
            } else {
                val userInfoModel = viewModel.userInfoModel.value
                if (TextUtils.isEmpty(userInfoModel?.ffpNo)) {
                    // After the login page returns, the notification opens only if ffpNo is now
                    // non-empty.
                    requestActivity.launch(goSubPageResult(PageList.Web_Login_Page)).apply {
                        setActivityResultListener(
                            object : IResult {
                                override fun OnResult(result: Any) {
                                    val userInfoModel = viewModel.userInfoModel.value
                                    if (!TextUtils.isEmpty(userInfoModel?.ffpNo)) {
                                        pushMsgBean?.let { goNotification(it.msgId) }
                                    }
                                }
                            },
                        )
                    }
                } else {
                    pushMsgBean?.let { goNotification(it.msgId) }
                }
            }
        }

        // The chain advances at once, not after the login page returns.
        sendSequenceMessage(nSequence + 1, intent)
    }

    /**
     * 딥링크 분기
     *
     * @param intent
     */
    fun executeIntent(intent: Intent) {
        // 페이지 이동
        val page = intent.getStringExtra("page_name")
        val param = intent.getStringExtra("post_data")

        // Each recognised page_name switches tabs and ends the chain for this intent, since only
        // the final else posts the next step. A page intent therefore skips dynamic links, push
        // links, the notice and the location read.
        if (page == PageList.MainHome.pageName) {
            switchFragment(FragmentType.Home)
            // Home also requests personalization data, subject to the one-second throttle.
            onRequestPersonal()
        } else if (page == PageList.MainReservation.pageName) {
            switchFragment(FragmentType.Reservation, param)
        } else if (page == PageList.MainTicket.pageName) {
            switchFragment(FragmentType.Ticket)
        } else if (page == PageList.MainExtra.pageName || page == PageList.MainExtra_Arrival_Departure_Inquiry.pageName) {
            switchFragment(FragmentType.Service)
        } else if (page == PageList.MainExtra_Schedule_Info.pageName) {
            switchFragment(FragmentType.Schedule, "schedule")
        } else if (page == PageList.MainExtra_Flight_Status_Info.pageName) {
            switchFragment(FragmentType.Schedule, "status")
        } else if (page == PageList.MainMyPage.pageName) {
            switchFragment(FragmentType.Mypage)
        } else {
            sendSequenceMessage(nSequence + 1, intent)
        }
    }

    //endregion

    //region State UI

    override fun setSideMenuDisable(isLock: Boolean) {
        super.setSideMenuDisable(isLock)
        // isLock locks the drawer open (LOCK_MODE_LOCKED_OPEN), not closed; false unlocks it.
        val lockModePram: Int = if (isLock) DrawerLayout.LOCK_MODE_LOCKED_OPEN else DrawerLayout.LOCK_MODE_UNLOCKED
        viewDataBinding.actMainDrawerlayout.setDrawerLockMode(lockModePram)
    }

    override fun openSideMenu(): Boolean {
        super.openSideMenu()
        val drawerLayout = viewDataBinding.actMainDrawerlayout
        // Returns false when the drawer is already open, without refreshing member info again.
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            return false
        } else {
            loginManager.onRequestTotalMemberInfo()

            viewDataBinding.actMainDrawerlayout.openDrawer(Gravity.RIGHT)
            GA4Util.simpleButtonGA4("click_gnb", "전체메뉴", "햄버거")
        }

        return true
    }

    override fun closeSideMenu(animStart: Boolean): Boolean {
        super.closeSideMenu(animStart)
        val drawerLayout = viewDataBinding.actMainDrawerlayout
        if (drawerLayout.isDrawerOpen(Gravity.RIGHT)) {
            // While the drawer is open, a back step first pops the drawer's own navigation stack
            // in sub_container. The drawer closes, and true is returned, only when there is
            // nothing left to pop; a closed drawer or a successful pop returns false.
            if (!Navigation.findNavController(this, R.id.sub_container).popBackStack()) {
                viewDataBinding.actMainDrawerlayout.closeDrawer(Gravity.RIGHT, animStart)
                return true
            }
        }

        return false
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        if (intent != null) {
            // A new intent reruns the chain from SEQUENCE_DARK_SITE; the once-per-instance flags
            // stop the notice and the location read from repeating.
            sendSequenceMessage(SEQUENCE_DARK_SITE, intent)
        }
    }

    private fun onShowBiometricNone(listener: ((Int) -> Unit)? = null) {
        // Any exception while creating or showing the dialog is swallowed, so the login handling
        // goes on without it.
        try {
            val tag = BiometricDialog::class.simpleName!!
            BiometricDialog(listener).show(supportFragmentManager, tag)
        } catch (e: Exception) {}
    }

    /**
     * Resets the booking tab, reloads the web ticket tab when that variant is in use, then reloads
     * the current web tab if isWebUpdate is set.
     */
    private fun refreshView() {
        mTabFragment2?.onDefaultCheckd()
        if (!NATIVE_TICKET) {
            (mTabFragment3 as TicketFragment?)?.refresh()
        }
        updateTab()
    }

    private fun setTabButtonChecked(type: FragmentType) {
        viewDataBinding.tabView.selectTab(
            when (type) {
                FragmentType.Home -> TabType.HOME
                FragmentType.Reservation -> TabType.BOOKING
                FragmentType.Ticket -> TabType.TICKET
                FragmentType.Service, FragmentType.Schedule -> TabType.EXTRA
                FragmentType.Mypage -> TabType.MY
            },
        )
    }

    /**
     * Reads the tab view's current selection, which switchFragment keeps in step through
     * setTabButtonChecked.
     */
    val selectedItem: TabType
        get() = viewDataBinding.tabView.selectedTabType

    override fun goSubPage(activityList: PageList) {
        // Closes the drawer without animation before any sub-page opens from this activity.
        closeSideMenu(false)
        super.goSubPage(activityList)
    }

    override fun loginUpdate() {
        super.loginUpdate()
        // Refreshes only when bUserUpdate is true and clears the flag first, so one login change
        // triggers one refresh even though onResume calls this method too.
        if (JejuAirApp.getInstance().bUserUpdate == true) {
            JejuAirApp.getInstance().bUserUpdate = false
            refreshView()
            onRequestPersonal()
        }
    }

    override fun logoutProc() {
        super.logoutProc()
        // isLogoutLocale is set before the switch to Home, for the view model to read later.
        viewModel.isLogoutLocale = true
        switchFragment(FragmentType.Home)
    }

    private fun extendLoginNeedUpdateUI() {
        // Stops loading in the current web tab only.
        stopWebView()
    }

    //endregion

    //region LifeCycle

    override fun finish() {
        super.finish()
        // A transition of 0 and 0 turns off the closing animation.
        overridePendingTransition(0, 0)
        JJDev.d(TAG, object {}.javaClass.enclosingMethod?.name ?: "null Method" + MainActivity::class.simpleName)
    }

    override fun onResume() {
        super.onResume()

        // Runs on every resume: the user update check, the throttled login-state request and the
        // booking-count request, whose reply drives onPersonalBookingInfo.
        loginUpdate()

        // LoginState 체크
        onRequestLoginState()

        // 개인화 예약 정보 요청
        onRequestCommonPersonalBookingInfo()
    }

    override fun onDestroy() {
        // Releases what this activity started: the passport sync, the bus subscription, location
        // updates and the tracking WebView.
        super.onDestroy()

        /**
         * 모바일 탑승권 지속 연동 해제
         */
        viewModel.stopSavePassportApp()

        // personDisposable is lateinit, so it is disposed only if initRxBus ran.
        if (::personDisposable.isInitialized && !personDisposable.isDisposed) {
            personDisposable.dispose()
        }

        stopLocationUpdate()

        trackingWebView?.destroy()
        trackingWebView = null
    }

    @SuppressLint("ResourceType")
    override fun onBackPressed() {
        // closeSideMenu returns true only when it actually closed the drawer. In every other case,
        // including after a pop inside the drawer, the tab logic below runs.
        if (closeSideMenu(false).not()) {
            if (selectedItem == TabType.HOME) {
                // On Home with a valid outro ad, back shows the ad instead of leaving; a non-blank
                // event page chosen from the ad opens as a sub-page.
                if (isExitAds()) {
                    val introData = viewModel.outtroData.value
                    mTabFragment1?.onShowExitAds(introData) {
                        if (it.trim().isNotEmpty()) {
                            goSubPage(it)
                            Log.d(TAG, "eventPage : $it")
                        }
                    }
                } else {
                    val recentTime = System.currentTimeMillis()
                    val intervalTime = recentTime - backPressedTime

                    // Two presses within 2000 ms exit. A press at t shows the toast and stores t;
                    // a press at t + 1500 exits; a press at t + 2500 shows the toast again and
                    // restarts the window. A negative interval, from a wall-clock change, counts
                    // as a first press.
                    if (0 <= intervalTime && intervalTime <= 2000) {
                        if (::toast.isInitialized) {
                            toast.cancel()
                        }
                        super.onBackPressed()
                        activityExit()
                    } else {
                        backPressedTime = recentTime
                        toast = CommonToast.makeToast(this, getStringR(R.string.common_txt6)).apply { show() }
                    }
                }
            } else {
                // Any tab not listed, such as BOOKING, returns without switching.
                when (selectedItem) {
                    TabType.HOME -> Unit
                    TabType.TICKET -> {
                        // A fragment that handles back itself, or a missing fragment (null !=
                        // false), ends the handling here; only an explicit false falls through to
                        // the switch back to Home.
                        if (mTabFragment3?.onBackPressed() != false) {
                            return
                        }
                    }
                    TabType.EXTRA -> {
                        // With NATIVE_SCHEDULE, the fragment asked depends on which face the EXTRA
                        // tab shows.
                        if (NATIVE_SCHEDULE) {
                            if (viewDataBinding.tabView.extraIsScheduleTab) {
                                if (mTabFragment4_1?.onBackPressed() != false) {
                                    return
                                }
                            } else {
                                if (mTabFragment4_2?.onBackPressed() != false) {
                                    return
                                }
                            }
                        } else {
                            if (mTabFragment4_2?.onBackPressed() != false) {
                                return
                            }
                        }
                    }
                    TabType.MY -> {
                        if (mTabFragment5?.onBackPressed() != false) {
                            return
                        }
                    }
                    else -> return
                }
                // Reached only when the current tab's fragment returned false.
                switchFragment(FragmentType.Home)
            }
        }
    }

    fun onClose() {
        // Reloads the current tab's web content. Home, booking, the native ticket and the native
        // schedule face are left alone.
        when (selectedItem) {
            TabType.TICKET -> {
                if (!NATIVE_TICKET) {
                    (mTabFragment3 as TicketFragment?)?.refresh()
                }
            }
            TabType.EXTRA -> {
                if (NATIVE_SCHEDULE && viewDataBinding.tabView.extraIsScheduleTab) {
                } else {
                    mTabFragment4_2?.refresh()
                }
            }
            TabType.MY -> mTabFragment5?.refresh()
            else -> {}
        }
    }

    //endregion

    //region Sequence

    fun sendSequenceMessage(
        what: Int,
        intent: Intent,
    ) {
        // The intent travels in obj, and each step reads it back. sendMessage queues the message,
        // so the step runs on the handler's looper after the current work finishes.
        val message = Message()
        message.what = what
        message.obj = intent

        sequenceHandler.sendMessage(message)
    }

    inner class SequenceHandler(looper: Looper) : Handler(looper) {
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)

            JJDev.e(TAG, "handleMessage SEQUENCE Main = ${msg.what}")
            // Recorded before the step runs, so nSequence + 1 here and in callbacks names the
            // following step.
            nSequence = msg.what
            val intent = msg.obj as Intent

            when (nSequence) {
                SEQUENCE_LOCATION_CHECK -> { // Location check
                    // The prompt appears only when the flag is exactly false; null or true skip
                    // straight on to the next step.
                    if (viewModel.isFirstLocationShow.value == false) {
                        showAlert(
                            getStringR(R.string.common_txt29),
                            getStringR(R.string.common_txt25),
                            getStringR(R.string.common_txt20),
                            {
                                // Marked as shown before the alert appears, so it persists even
                                // if the alert is never dismissed.
                                viewModel.setFirstLocationShow(true)
                                // Lines: txt22, then txt23 followed directly by today's time, then
                                // txt27 and txt28.
                                val msg = StringBuilder()
                                    .append(getStringR(R.string.common_txt22) + "\n")
                                    .append(getStringR(R.string.common_txt23))
                                    .append(DateUtils.todayTime()).append('\n').toString() +
                                        getStringR(R.string.common_txt27) + '\n' +
                                        getStringR(R.string.common_txt28)
                                val title = getStringR(R.string.common_txt26)
                                val btn1 = getStringR(R.string.common_txt9)
                                // The sequence moves on only from the alert button callback.
                                showAlert(title, msg, btn1, { sendSequenceMessage(nSequence + 1, intent) })
                            },
                            getStringR(R.string.common_txt19),
                            {
                                // Marks the location prompt as shown and moves on without any
                                // alert.
                                viewModel.setFirstLocationShow(true)
                                sendSequenceMessage(nSequence + 1, intent)
                            },
                        )
                        return
                    }
                }
                SEQUENCE_DARK_SITE -> { // Dark site
                    // When no dark-site data exists yet, the step falls through and advances at
                    // once.
                    val darkSiteResult = viewModel.darkSiteData.value
                    if (darkSiteResult != null) {
                        val curLang: String = (JejuAirApp.applicationContext as JejuAirApp).LanguageCode()
                        val darkSiteJsonStr = Gson().toJson(darkSiteResult.data)
                        // The stored data is turned into JSON and looked up by the current
                        // language code. A missing key counts as N, and only Y or YY open the
                        // dark-site page.
                        val darkSiteYn = JSONObject(darkSiteJsonStr).optString(curLang, "N")

                        if (darkSiteYn == "Y" || darkSiteYn == "YY") {
                            requestActivity.launch(goSubPageResult(PageList.Web_DarkSite)).apply {
                                setActivityResultListener(
                                    object : IResult {
                                        /**
                                         * Ignores the result; clears darkSiteData, then moves to
                                         * the next step with the same intent.
                                         */
                                        override fun OnResult(result: Any) {
                                            viewModel.setDarkSiteData(null)
                                            sendSequenceMessage(nSequence + 1, intent)
                                        }
                                    },
                                )
                            }
                        } else {
                            sendSequenceMessage(nSequence + 1, intent)
                        }

                        return
                    }
                }
                SEQUENCE_PUSH_CHECK -> {    // Push
                    // Only a false flag prompts. Both button handlers store the answer, show a
                    // confirmation with today's time and advance only when that confirmation is
                    // closed.
                    if (viewModel.isFirstPushShow.value == false) {
                        showAlert(
                            getStringR(R.string.common_txt29),
                            getStringR(R.string.common_txt44),
                            getStringR(R.string.common_txt20),
                            {
                                // The flags and push config are stored before the alert, so they
                                // persist even if the alert is never dismissed.
                                viewModel.setFirstPushShow(true)
                                viewModel.setMktFlag(true)
                                PushUtil.onSetConfig(this@MainActivity, true, true)
                                var msg = getStringR(R.string.app_settings_txt31)
                                // The resource must hold one format placeholder, which receives
                                // today's time.
                                msg = String.format(msg, DateUtils.todayTime())
                                val title = getStringR(R.string.common_txt29)
                                val btn1 = getStringR(R.string.common_txt9)
                                // The sequence moves on only from the alert button callback.
                                showAlert(title, msg, btn1, { sendSequenceMessage(nSequence + 1, intent) })
                            },
                            getStringR(R.string.common_txt45),
                            {
                                // Same as the opt-in handler, except that mktFlag and the push
                                // config are stored as false.
                                viewModel.setFirstPushShow(true)
                                viewModel.setMktFlag(false)
                                PushUtil.onSetConfig(this@MainActivity, true, false)
                                var msg = getStringR(R.string.app_settings_txt32)
                                // The resource must hold one format placeholder, which receives
                                // today's time.
                                msg = String.format(msg, DateUtils.todayTime())
                                val title = getStringR(R.string.common_txt29)
                                val btn1 = getStringR(R.string.common_txt9)
                                showAlert(title, msg, btn1, { sendSequenceMessage(nSequence + 1, intent) })
                            },
                        )
                        return
                    }
                }
                SEQUENCE_PAGE_CHECK -> {    // Page
                    // These three steps advance themselves, sometimes after asynchronous work, so
                    // the handler returns instead of falling through.
                    executeIntent(intent)
                    return
                }
                SEQUENCE_DYNAMIC_LINK -> {  // Dynamic link
                    checkDynamicLinks(intent)
                    return
                }
                SEQUENCE_PUSH_LINK -> {    // Push Scheme link
                    checkPushMessage(intent)
                    return
                }
                SEQUENCE_NOTICE_CHECK -> {    // 공지사항
                    // The notice is offered once per activity instance; the step then falls
                    // through and advances to SEQUENCE_DONE.
                    if (isFirstNotice.not()) {
                        isFirstNotice = true
                        showNotice()
                    }
                }
                SEQUENCE_DONE -> {
                    // The location read runs once per activity instance, while bSequenceDone is
                    // set on every pass through this step.
                    if (isFirstLocation.not()) {
                        isFirstLocation = true
                        getLastLocation()
                    }

                    bSequenceDone = true
                    return
                }
                else -> return
            }

            // Steps that didn't return, such as a prompt already answered or the notice step,
            // advance here.
            sendSequenceMessage(nSequence + 1, intent)
        }
    }

    //endregion

    fun goNotification(msgID: String) {
        val intent = Intent()
        // The message id travels as the push_msg_id extra of the intent handed to the notification
        // page.
        intent.putExtra("push_msg_id", msgID)
        goSubPage(PageList.Etc_Notification, intent)
    }

    //region GoogleSign

    fun onSignIn() {
        // The result listener is set right after launch. The result goes through GoogleSignIn and
        // then firebaseAuthWithGoogle; an ApiException signs out and hides the loading indicator
        // through googleLogout.
        val signInIntent = googleSignInClient.signInIntent
        requestActivity.launch(signInIntent).apply {
            setActivityResultListener(
                object : IResult {
                    override fun OnResult(result: Any) {
                        // Loading is shown here and hidden either in firebaseAuthWithGoogle's
                        // completion or in googleLogout.
                        showLoading()
                        val result = result as ActivityResult
                        val task = GoogleSignIn.getSignedInAccountFromIntent(result.data)

                        try {
                            val account =
                                task.getResult(
                                    ApiException::class.java,
                                )!!
                            JJDev.d(TAG, "firebaseAuthWithGoogle:" + account.id)
                            firebaseAuthWithGoogle(account.idToken!!)
                        } catch (e: ApiException) {
                            // Google Sign In failed
                            JJDev.w(TAG, "Google sign in failed " + e.localizedMessage)
                            googleLogout()
                        }
                    }
                },
            )
        }
    }

    /**
     * Assigned in initRxBus; onDestroy checks isInitialized before disposing it.
     */
    private lateinit var personDisposable: io.reactivex.disposables.Disposable

    private fun firebaseAuthWithGoogle(idToken: String) {
        // Only the ID token is passed; the access token argument is null.
        val credential = GoogleAuthProvider.getCredential(idToken, null)
        auth.signInWithCredential(credential)
            .addOnCompleteListener(
                this,
            ) { task ->
                if (task.isSuccessful) {
                    // Sign in success, pass the signed-in user's information to the web page
                    JJDev.d(TAG, "signInWithCredential:success")
                    hideLoading()
                    val user = auth.currentUser

                    // A successful sign-in with no current user hides the loading indicator but
                    // sends nothing to the page.
                    if (user != null) {
                        // 기본은 Firebase의 Google 계정
                        var email = user.email
                        var userId = user.uid

                        // Google 계정을 선택했는지 체크
                        for (profile in user.providerData) {
                            JJDev.d(TAG, "Provider Id : " + profile.providerId)
                            profile.providerId?.let {
                                if (it.lowercase(Locale.getDefault()).indexOf("google") != -1) {
                                    email = profile.email
                                    userId = profile.uid
                                }
                            }
                        }

                        // The uid is encrypted, then newlines are removed so the id fits in one
                        // JSON string value for the page.
                        val id: String = aes256Manager.AESGoogleEncode(userId).replace("\n", "")
                        var jsonData: JSONObject
                        try {
                            jsonData = JSONObject()
                            jsonData.put("id", id)
                            jsonData.put("email", email)
                            jsonData.put("snsType", "GOOGLE")
                            // The JSON goes to the callbackGoogleSign function of whichever web
                            // tab is current, through callJavaScript.
                            callJavaScript("callbackGoogleSign", jsonData.toString())
                        } catch (e: JSONException) {
                        }
                    }
                } else {
                    // Sign in failed: sign out again
                    JJDev.w(TAG, "signInWithCredential:failure " + task.exception)
                    googleLogout()
                }
            }
    }

    fun callJavaScript(
        callback: String,
        data: String,
    ) {
        // Delivers a script call only to the current tab's web fragment: TICKET when it isn't
        // native, EXTRA when it shows the service face, and MY. On Home and booking the call is
        // dropped.
        when (selectedItem) {
            TabType.TICKET -> {
                if (!NATIVE_TICKET) {
                    (mTabFragment3 as TicketFragment?)?.callJavaScript(callback, data)
                }
            }
            TabType.EXTRA -> {
                if (NATIVE_SCHEDULE && viewDataBinding.tabView.extraIsScheduleTab) {
                } else {
                    mTabFragment4_2?.callJavaScript(callback, data)
                }
            }
            TabType.MY -> mTabFragment5?.callJavaScript(callback, data)
            else -> {}
        }
    }

    private fun googleLogout() {
        // Signs out of Firebase and the Google client, then marks the web tabs for reload through
        // the application's isWebUpdate flag; the completion listener does nothing.
        auth!!.signOut()
        googleSignInClient!!.signOut()
            .addOnCompleteListener(
                this,
            ) {}
        JejuAirApp.getInstance().isWebUpdate = true
        hideLoading()
    }

    private fun googleLogEvent(
        eventName: String,
        param: Bundle,
    ) {
        // Analytics is initialized lazily here, but not when the device country equals
        // Locale.CHINA's country code; the logEvent call runs in either case.
        if (!isThingInitialized() && JejuAirApp.getInstance().deviceCountry != Locale.CHINA.country) {
            init_Analytics()
        }
        googleAnalytics.logEvent(eventName, param)
    }

    private fun updateTab() {
        // Refreshes the current web tab only while isWebUpdate is true; the flag is not cleared
        // here.
        if (JejuAirApp.getInstance().isWebUpdate == true) {
            when (selectedItem) {
                TabType.TICKET -> {
                    if (!NATIVE_TICKET) {
                        (mTabFragment3 as TicketFragment?)?.refresh()
                    }
                }
                TabType.EXTRA -> {
                    if (NATIVE_SCHEDULE && viewDataBinding.tabView.extraIsScheduleTab) {
                    } else {
                        mTabFragment4_2?.refresh()
                    }
                }
                TabType.MY -> mTabFragment5?.refresh()
                else -> {}
            }
        }
    }

    //endregion

    //region Location

    @SuppressLint("MissingPermission")
    private fun getLastLocation() {
        if (!::fusedLocationClient.isInitialized) {
            // Created on first use, so stopLocationUpdate can run safely before any location was
            // requested.
            fusedLocationClient = LocationServices.getFusedLocationProviderClient(this)
        }

        // Coarse and fine permissions are checked together. When granted, the last known location
        // is tried first, and only a failed or null result starts a live request.
        if (TedPermissionUtil.isGranted(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        ) {
            fusedLocationClient.lastLocation.addOnCompleteListener { task ->
                if (task.isSuccessful && task.result != null) {
                    val location = task.result
                    JJDev.d(TAG, "latitude : " + location.latitude)
                    JJDev.d(TAG, "longitude : " + location.longitude)
                    viewModel.setLocation(location.latitude, location.longitude)
                    // Also removes any live updates left over from an earlier getCurrentLocation.
                    stopLocationUpdate()
                } else {
                    JJDev.d(TAG, "location Permission denid")
                    getCurrentLocation()
                }
            }
        } else {
            JJDev.d(TAG, "location isDenied")
            // Asks for both permissions. Only an all-granted answer retries getLastLocation; the
            // other answers are just logged.
            checkPermissions(
                arrayOf(
                    Manifest.permission.ACCESS_COARSE_LOCATION,
                    Manifest.permission.ACCESS_FINE_LOCATION,
                ),
                object : IResult {
                    override fun OnResult(result: Any) {
                        // 0: 모두 허용, -1: 거부 있음, -2: 영구 거부
                        if (result == PERMISSION_ALL_GRANTED) {
                            getLastLocation()
                            JJDev.d(TAG, "PERMISSION_ALL_GRANTED")
                        } else {
                            if (result == PERMISSION_EXIST_DENIED) {
                                JJDev.d(TAG, "PERMISSION_EXIST_DENIED")
                            } else if (result == PERMISSION_FORCE_DENIED) {
                                JJDev.d(TAG, "PERMISSION_FORCE_DENIED")
                            }
                        }
                    }
                },
            )
        }
    }

    @SuppressLint("MissingPermission")
    private fun getCurrentLocation() {
        if (isGranted(
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_FINE_LOCATION,
            )
        ) {
            // Requests high accuracy with a two-minute interval (120000 ms), but the callback
            // removes updates after its first batch, so in practice a single fix is stored.
            mLocationRequest = LocationRequest.create()
            mLocationRequest?.apply {
                setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
                setInterval(2 * 60 * 1000L)
                setFastestInterval(2 * 60 * 1000L)
            }

            locationCallback = object : LocationCallback() {
                override fun onLocationResult(locationResult: LocationResult) {
                    locationResult.let {
                        var i = 0
                        // Each location in the batch is stored in turn, so the last one is the
                        // value the view model keeps.
                        it.locations.forEach { location ->
                            JJDev.d(TAG, "getCurrentLocation #$i ${location.latitude} , ${location.longitude}")
                            viewModel.setLocation(location.latitude, location.longitude)
                            stopLocationUpdate()
                            i++
                        }
                    }
                }
            }

            // Updates arrive on the calling thread's looper, which is the main looper when this
            // runs from the Task completion listener.
            mLocationRequest?.let { request ->
                fusedLocationClient.requestLocationUpdates(
                    request,
                    locationCallback,
                    Looper.myLooper(),
                )
            }
        } else {
            JJDev.d(TAG, "longitude : permission 거부됨")
        }
    }

    private fun stopLocationUpdate() {
        if (::fusedLocationClient.isInitialized && ::locationCallback.isInitialized) {
            fusedLocationClient.removeLocationUpdates(locationCallback)
        }
    }

    //endregion

    //region dynamic link

    private fun unwrappingScheme(url: String): String {
        // 한번의 scheme 으로 Deep Link를 처리할 수 없는 경우
        // url encoding 된 데이터로 들어오는 것을 디코딩을 해서 한번 더 실행하도록 처리.

        var ret = url
        // Each wrapper found at the start is removed, wherever else it also occurs, and the rest
        // is URL-decoded; prefixes later in the list are tested against the already decoded
        // string.
        for (scheme in WRAPPING_SCHEME_LIST) {
            if (ret.startsWith(scheme)) {
                ret = URLDecoder.decode(ret.replace(scheme, ""), "UTF-8")
            }
        }
        // If anything changed, the result goes through again, so nested wrappers of any depth come
        // off. For example, a wrapper followed by an encoded https link decodes to that link; the
        // next pass finds no prefix and returns it unchanged.
        if (ret == url) {
            return ret
        } else {
            return unwrappingScheme(ret)
        }
    }

    //endregion

    fun addAirCafeCoupon(
        couponNo: String,
        langCd: String,
    ) {
        // Coupon images go under the app's files directory, in the coupon image path.
        viewModel.onRequestEventCouponPick(couponNo, langCd, filesDir.path + IMAGE_PATH_COUPON)
    }

    private fun showAlertCouponDownload() {
        showAlert(
            getStringR(R.string.common_txt29),
            getStringR(R.string.my_coupon_txt12),
            getStringR(R.string.common_txt9),
            {},
        )
    }

    fun stopWebView() {
        // Stops loading only in the current tab's web fragment; native tabs and the schedule face
        // are left as they are.
        when (selectedItem) {
            TabType.TICKET -> {
                if (NATIVE_TICKET.not()) {
                    (mTabFragment3 as TicketFragment?)?.stopLoading()
                }
            }
            TabType.EXTRA -> {
                if (NATIVE_SCHEDULE && viewDataBinding.tabView.extraIsScheduleTab) {
                } else {
                    mTabFragment4_2?.stopLoading()
                }
            }
            TabType.MY -> mTabFragment5?.stopLoading()
            else -> {}
        }
    }

    fun imageDownload(
        url: String,
        downloadPath: String,
    ) {
        // Each download starts its own IO coroutine in a new scope that isn't tied to the
        // activity's lifecycle.
        CoroutineScope(Dispatchers.IO).launch {
            ImageUtils.saveImage(
                this@MainActivity,
                url,
                downloadPath,
                5,
            ) { result ->
                JJDev.d(TAG, "imageDownload complete")
                // A non-Boolean result throws ClassCastException; either outcome is only logged.
                if (result as Boolean == false) {
                    JJDev.d(TAG, "downloadMap down fail")
                } else {
                    JJDev.d(TAG, "downloadMap down success")
                }
            }
        }
    }

    fun isExitAds(): Boolean {
        // Returns true when the outro image for the current language exists in the outro directory
        // and today falls inside its bulletin window; otherwise it returns whether the second
        // list's image file exists.
        val path = filesDir.path + IMAGE_PATH_OUTTRO
        val curLang: String =
            JejuAirApp.getInstance().LanguageCode()
        var eng_url = ""
        var jpn_url = ""
        var bulletinSdt = ""
        var bulletinEndt = ""
        (viewModel.outtroData.value)?.data?.resultData?.let { list ->
            list.forEach {
                // The first entry whose langCd equals the current language supplies the file name
                // and dates; return@let leaves both the forEach and the let at that match.
                if (curLang == it?.langCd) {
                    // Only the last path segment of the CMS path is kept, as the file name looked
                    // up in the outro directory.
                    eng_url = Uri.parse("${CMS_URL}${it?.filePathCont}").lastPathSegment ?: ""
                    bulletinSdt = it?.bulletinSdt ?: ""
                    bulletinEndt = it?.bulletinEndt ?: ""
                    return@let
                }
            }
        }
        (viewModel.outtroData.value)?.data?.resultData2?.let { list ->
            list.forEach {
                if (curLang == it?.langCd) {
                    jpn_url = Uri.parse("${CMS_URL}${it?.filePathCont}").lastPathSegment ?: ""
                    return@let
                }
            }
        }
        val engFile = File(path, eng_url).exists()
        val jpnFile = File(path, jpn_url).exists()

        val locale = JejuAirApp.getInstance().locale
        val sdf = SimpleDateFormat("yyyyMMdd", locale)

        // With no matching first-list entry, or an empty date, the method returns false before the
        // second-list file is considered.
        if (bulletinSdt.isEmpty() || bulletinEndt.isEmpty()) return false
        // Dates are parsed as yyyyMMdd in the app locale; a null parse result counts as equal to
        // today in the comparisons below.
        val startDate: Date? = sdf.parse(bulletinSdt)

        val endDate: Date? = sdf.parse(bulletinEndt)

        val endCheckCal = Calendar.getInstance()

        // Today at local midnight; parsed dates also land on midnight, so a start date of today
        // compares equal.
        endCheckCal.set(Calendar.HOUR_OF_DAY, 0)
        endCheckCal.set(Calendar.MINUTE, 0)
        endCheckCal.set(Calendar.SECOND, 0)
        endCheckCal.set(Calendar.MILLISECOND, 0)

        val currentDate = endCheckCal.time
        val compareS = startDate?.compareTo(currentDate) ?: 0
        val compareE = endDate?.compareTo(currentDate) ?: 0
        // Together the four branches mean: the first file is present, the start is on or before
        // today and the end is on or after today. For example, a start yesterday with an end today
        // gives compareS < 0 and compareE == 0, so true; an end yesterday gives compareE < 0 and
        // falls through to the second file's result.
        return if (engFile && compareS < 0 && compareE > 0) { // 과거 시작, 미래 종료
            true
        } else if (engFile && compareS < 0 && compareE == 0) { // 과거 시작, 오늘 종료
            true
        } else if (engFile && compareS == 0 && compareE > 0) { // 당일 시작, 미래 종료
            true
        } else if (engFile && compareS == 0 && compareE == 0) { // 당일 시작, 당일 종료
            true
        } else {
            jpnFile
        }
    }
}
