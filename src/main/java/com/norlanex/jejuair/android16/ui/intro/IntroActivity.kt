/*
 * Runs the app's launch screen as a numbered chain of startup steps, then opens the main screen,
 * or exits or reroutes when a step fails. Each IntroState.NextStep raises currentStep by one, and
 * onStateChanged starts that step's work. Steps that wait on a ViewModel, dialog, login or queue
 * callback return and rely on that callback to call viewModel.nextStep(); steps that finish at
 * once fall through to the nextStep() at the end of the handler. Other IntroState values show
 * update, signature, error, permission or region dialogs, clear the WebView cache, or report that
 * the intro image time has passed. goNextPage opens MainActivity only after both the END step and
 * that image-delay event, and sends offline launches to AirPlaneActivity.
 */
package com.norlanex.jejuair.android16.ui.intro

import android.Manifest
import android.content.Intent
import android.os.Build
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics
import com.gun0912.tedpermission.PermissionListener
import com.gun0912.tedpermission.TedPermissionUtil
import com.gun0912.tedpermission.normal.TedPermission
import com.quavifen.api.Quavifen
import com.quavifen.api.Property
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.base.BindActivity
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.const_.IS_TEST
import com.norlanex.jejuair.android16.const_.UMS_DEV_URL
import com.norlanex.jejuair.android16.const_.UMS_URL
import com.norlanex.jejuair.android16.databinding.ActivityIntroBinding
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.MobileTicketModel
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenDialog
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenSetting
import com.norlanex.jejuair.android16.ui.airplanemode.AirPlaneActivity
import com.norlanex.jejuair.android16.ui.dialog.permisson.PermissionDialog
import com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageDialog
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.util.TypefaceUtil
import com.norlanex.jejuair.android16.util.boardingpass.TicketManager
import com.norlanex.jejuair.android16.util.extension.clearBadge
import com.norlanex.jejuair.android16.util.extension.clearCookies
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.extension.isOnline
import com.norlanex.jejuair.android16.util.extension.openAppDetailSettings
import com.norlanex.jejuair.android16.util.extension.openPlayStore
import com.norlanex.jejuair.android16.util.login.LoginState
import com.norlanex.jejuair.android16.util.manager.RegionManager
import com.norlanex.jejuair.android16.webview.JavaScriptInterface.CommonJavaScriptInterface
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import org.json.JSONObject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.java.KoinJavaComponent.inject
import java.io.File
import java.io.UnsupportedEncodingException

/*
 * 앱 실행시 보여지는 부팅페이지 액티비티.
 * 진행하면서 이슈가 발생하면 Error 발생 혹은 종료
 * 끝나면 메인액티비티 이동
 *
 */

class IntroActivity : BindActivity<ActivityIntroBinding, IntroViewModel, IntroState<*>>(R.layout.activity_intro) {

    /**
     * Koin-provided ViewModel; nearly every step below hands its work to one of its methods.
     */
    override val viewModel: IntroViewModel by viewModel()

    /**
     * Koin-injected region manager, used to bind localized strings to this layout in onCreate and
     * to reload region data when the region dialog closes without a choice.
     */
    private val regionManager: RegionManager by inject(RegionManager::class.java)

    /**
     * Set by END or by the network or airplane-mode branches; goNextPage needs this flag and
     * isIntroImageDaleyComplete both true before it opens MainActivity.
     */
    private var isIntroBusinessComplete = false // 인트로 보일지 유무
    /**
     * Set by the IntroImageDelayComplete event or the airplane-mode branches; the second half of
     * the gate in goNextPage.
     */
    private var isIntroImageDaleyComplete = false // 인트로 보일지 유무
    /**
     * Only the first permission request also asks for the optional media and notification
     * permissions; retries from the denial alert ask for READ_PHONE_STATE alone.
     */
    private var isFirstCheckPermission = true // 권한체크 처음만 여부
    /**
     * Stays false until the LOGIN step runs, so login state changes seen earlier do not advance
     * the sequence.
     */
    private var runStartLogin = false

    /**
     * Destination for goNextPage: Main is gated by both intro flags, AirPlane opens at once.
     */
    enum class MovePage {
        Main, AirPlane
    }

    /**
     * super is not called, so a back press never finishes the activity during startup.
     */
    override fun onBackPressed() {
        // 뒤로가기 Block
    }

    /**
     * Branches that end in return leave advancing to a later callback; branches that only leave
     * the inner when reach viewModel.nextStep() at the bottom and so advance at once.
     */
    override fun onStateChanged(changedState: BaseState) {
        when (changedState) {
            IntroState.NextStep -> {
                // Step numbers run 1 to 24 without gaps, so one increment per NextStep visits each
                // step in order; with currentStep starting at 0, the first NextStep runs
                // SELECT_SERVER.
                currentStep++
                JJDev.d(TAG, "currentStep = $currentStep")
                when (currentStep) {
                    // In a release build (IS_TEST false) this step does nothing and falls through,
                    // so the sequence moves straight on to INIT_PUSH.
                    SELECT_SERVER -> { // a dev build offers the servers; the choice posts the next step
                        if (IS_TEST) {
                            onServerChoiceAlert()
                            return
                        }
                    }
                    INIT_PUSH -> { // Push check
                        viewModel.pushCheck()
                        return
                    }
                    // An offline launch jumps to AirPlaneActivity with both intro flags set,
                    // ending startup here; an online launch falls through and advances.
                    CHECK_NETWORK -> { // Network Check.
                        if (!this.isOnline()) {
                            goNextPage(MovePage.AirPlane, true, true)
                            return
                        }
                    }

                    // Does not return, so the next step starts right after the intro data request
                    // is made, without waiting for its result here.
                    LOAD_INTRO_IMAGE -> { // 인트로 이미지 로딩 및 적용
                        viewModel.requestIntroData()
                    }

                    CHECK_ROOTING -> { // root check.
                        viewModel.rootingCheck()
                        return
                    }
                    // Returns because reloadMobileTicket decides when, and through which call, the
                    // sequence continues.
                    INIT_TICKET -> { // Ticket Check.
                        reloadMobileTicket()
                        return
                    }
                    // Shows the loading indicator before the health check; the CommonError branch
                    // hides it again through onFinishLoading.
                    CHECK_SERVER -> { // 서버 State Check.
                        showLoading(true)
                        viewModel.serverHealthCheck()
                        return
                    }
                    CHECK_DATA_VERSION -> { // 데이터 버전 체크.
                        viewModel.lastVersionCheck()
                        return
                    }
                    GET_LANGUAGE_LIST -> { // AirPort 및 Country List
                        viewModel.networkLocaleCheck()
                        return
                    }
                    UPDATE_LANGUAGE -> { // Language 번역 데이터 불러오기.
                        viewModel.networkLanguageCheck()
                        return
                    }
                    CHECK_APP_VERSION -> {
                        // A launch carrying a deep link skips the app version check and falls
                        // through; only plain launches wait for appVersionCheck.
                        val deepLink = intent?.data?.toString()
                        if (deepLink.isNullOrEmpty()) {
                            viewModel.appVersionCheck() // 앱 버전 체크
                            return
                        }
                    }
                    GET_IMMIGRATION -> { // 입국, 출국 시간 Data Check.
                        viewModel.immigrationCheck()
                        return
                    }
                    // Returns; the callback in onCheckQuaviFen either advances through
                    // successQuaviFen or exits through finishQuaviFen.
                    INIT_QUAVIFEN -> { // 대기열 실행
                        onCheckQuaviFen()
                        return
                    }
                    APP_PERMISSION -> { // 앱 권한 진행.
                        // READ_PHONE_STATE is the one required permission; when it is already
                        // granted the dialog is skipped and the step falls through.
                        if (!TedPermissionUtil.isGranted(Manifest.permission.READ_PHONE_STATE)) {
                            showDialogPermission()
                            return
                        }
                    }
                    APP_LANGUAGE -> { // 국가, 언어 적용
                        viewModel.regionAndLanguageCheck()
                        return
                    }
                    GET_MENU -> { // 1depth 메뉴 downLoad.
                        viewModel.menuDownload()
                        return
                    }
                    GET_DARK_SITE -> {
                        // Example: a deep link containing direct=Y skips the dark-site request,
                        // stores null dark-site data and falls through; any other launch,
                        // including one with no deep link, waits for darkSiteCheck.
                        val deepLink = intent?.data?.toString()
                        val isDirectLink = deepLink?.contains("direct=Y") ?: false
                        if (!isDirectLink) {
                            viewModel.darkSiteCheck() // DarkSite Data Load
                            return
                        } else
                            viewModel.setDarkSiteData(null)
                    }
                    LOGIN -> {
                        // Arms initLoginChangedObserver so that the next login result advances the
                        // sequence.
                        runStartLogin = true
                        loginManager.startLogin() // 자동로그인 진행
                        return
                    }
                    // Runs synchronously and falls through to nextStep whether or not referrer or
                    // campaign tracking succeeded.
                    CHECK_GOOGLE_REFERRER -> checkInstallReferrer()

                    PARSE_APP_INFO -> {
                        viewModel.parseAppInfo()
                        return
                    }
                    GET_MAIN_DATA -> {
                        viewModel.mainDataCheck()
                        return
                    }
                    GET_PERSONAL_DATA -> {
                        viewModel.onRequestTotalPersonalizationData()
                        return
                    }
                    GET_NOTICE_DATA -> {
                        viewModel.noticeDataCheck()
                        return
                    }
                    END -> { // Main 페이지 이동
                        // introBusinessComplete defaults to true and the image flag is left as it
                        // was, so MainActivity opens now only if the image delay has already
                        // ended; otherwise the IntroImageDelayComplete event completes the move.
                        goNextPage(MovePage.Main)
                        return
                    }
                    else -> return
                }
            }
            IntroState.AirPlaneMode -> {
                // Sets both intro flags, opens AirPlaneActivity and finishes this activity.
                goNextPage(MovePage.AirPlane, true, true)
                return
            }
            IntroState.RegionAndLanguageSelectDialog -> { // 지역 및 언어 선택 창 실행
                // Both callbacks record the result with setRegionAndLanguage(false); when the
                // dialog is closed without a selection, regionManager.initLoad() runs first.
                val dialog = RegionAndLanguageDialog(
                    true,
                    { isSelect -> // 국가언어 실행 후
                        if (!isSelect) regionManager.initLoad() // 아무것도 체크 안하고 백키나 하무 처리 방지
                        viewModel.setRegionAndLanguage(false)
                    },
                    {
                        viewModel.setRegionAndLanguage(false)
                    }
                )
                // Back press and outside touch do not dismiss it, so it is left only through its
                // own controls and their callbacks.
                dialog.isCancelable = false
                supportFragmentManager.beginTransaction().apply {
                    this.add(0, dialog, dialog.tag)
                }.commit()
                return
            }
            IntroState.AppSignError -> {
                // Both buttons end the app; the positive one first opens this package's store
                // page.
                showAlert(
                    getStringR(R.string.common_txt29),
                    getStringR(R.string.common_txt37),
                    getStringR(R.string.common_txt9),
                    {
                        this.openPlayStore(packageName)
                        activityExit()
                    },
                    getStringR(R.string.common_txt3),
                    { activityExit() }
                )
                return
            }
            IntroState.ForceUpdateAlert -> {
                // Forced update: as with AppSignError, neither button continues startup; only the
                // message differs.
                showAlert(
                    getStringR(R.string.common_txt29),
                    getStringR(R.string.common_txt2),
                    getStringR(R.string.common_txt4),
                    {
                        this.openPlayStore(packageName)
                        activityExit()
                    },
                    getStringR(R.string.common_txt3),
                    { activityExit() }
                )
                return
            }
            IntroState.ChoiceUpdateAlert -> {
                // Optional update: the negative button calls nextStep and startup goes on, while
                // the update button opens the store and exits.
                showAlert(
                    getStringR(R.string.common_txt29),
                    getStringR(R.string.common_txt1),
                    getStringR(R.string.common_txt4),
                    {
                        this.openPlayStore(packageName)
                        activityExit()
                    },
                    getStringR(R.string.common_txt3),
                    { viewModel.nextStep() }
                )
                return
            }
            IntroState.IntroImageDelayComplete -> { // 인트로 노출시간 Event
                // Passes null for the business flag so only the image flag changes; if END already
                // set the business flag this opens MainActivity, otherwise END will.
                goNextPage(MovePage.Main, null, true)
                return
            }
            IntroState.RemoveWebViewCache -> {
                // Deletes one WebView data folder and then advances whatever the outcome.
                val list = arrayOf("webview", "WebView")
                // Candidates cover both spellings under the cache, data (with the app_ prefix) and
                // files directories, tried in this order.
                val listDir = listOf(
                    File(applicationContext.cacheDir, list[0]),
                    File(applicationContext.cacheDir, list[1]),
                    File(applicationContext.dataDir, "app_${list[0]}"),
                    File(applicationContext.dataDir, "app_${list[1]}"),
                    File(applicationContext.filesDir, list[0]),
                    File(applicationContext.filesDir, list[1])
                )

                for (dir in listDir) { // 처음 발견된 WebView 폴더만 삭제
                    if (dir.exists()) {
                        try {
                            dir.deleteRecursively()
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        // The break sits outside the try, so even a failed delete stops the search
                        // after the first folder that exists.
                        break
                    }
                }
                viewModel.nextStep()
                return
            }
            is IntroState.CommonError -> {
                // Hides any loading indicator, such as the one CHECK_SERVER shows, before the
                // alert; its only button exits the app.
                onFinishLoading()
                showAlert(
                    changedState.title,
                    changedState.msg,
                    getStringR(R.string.common_txt9),
                    { activityExit() }
                )
                return
            }
            else -> {
                // Any state not listed above ends the app.
                activityExit()
                return
            }
        }

        // Reached only by steps that leave the inner when without returning.
        viewModel.nextStep()
    }

    /**
     * Shows the consent dialog and, once the user agrees, requests permissions through
     * TedPermission. Only a denied READ_PHONE_STATE holds up startup; denied optional media or
     * notification permissions still advance. If building or adding the dialog throws, the error
     * is logged and the sequence advances anyway.
     */
    fun showDialogPermission() {
        try {
            val dialogPermission = PermissionDialog { isAgreed ->
                if (isAgreed) {
                    // onPermissionDenied checks only these; everything else in permissionList is
                    // optional.
                    val requestedPermission =
                        arrayListOf(
                            Manifest.permission.READ_PHONE_STATE
                        )

                    var permissionList = arrayListOf(Manifest.permission.READ_PHONE_STATE)

                    // Example: on Android 13 the first request asks for five permissions,
                    // READ_PHONE_STATE plus the four from getOptionMediaPermission; a retry asks
                    // for one.
                    if (isFirstCheckPermission) {
                        permissionList.addAll(getOptionMediaPermission())
                        isFirstCheckPermission = false
                    }

                    TedPermission.create().setPermissionListener(object : PermissionListener {

                        // Called when every requested permission is granted.
                        override fun onPermissionGranted() {
                            JJDev.d(TAG, "PERMISSION_ALL_GRANTED")
                            viewModel.nextStep()
                        }

                        override fun onPermissionDenied(deniedPermissions: MutableList<String>) {
                            var isRequiredGranted = true
                            for (item in requestedPermission) {
                                if (deniedPermissions.contains(item)) {
                                    // After a denial, a false rationale flag means the system will
                                    // not prompt again, so the alert offers the app settings page
                                    // and exits either way; the return skips the retry alert.
                                    if (!shouldShowRequestPermissionRationale(item)) {
                                        JJDev.d(TAG, "PERMISSION_FORCE_DENIED")
                                        showAlert(
                                            getStringR(R.string.permission_dialog_text15),
                                            null,
                                            getStringR(R.string.common_txt9),
                                            {
                                                (this@IntroActivity).openAppDetailSettings()
                                                activityExit()
                                            },
                                            getStringR(R.string.common_txt3),
                                            { activityExit() }
                                        )
                                        return
                                    }
                                    JJDev.d(TAG, "PERMISSION_EXIST_DENIED")
                                    // The prompt can still be shown: this alert reruns the whole
                                    // consent dialog or exits. Spaces become non-breaking so the
                                    // message is not line-broken at them.
                                    showAlert(
                                        getStringR(R.string.permission_dialog_text14)
                                            .replace(" ", "\u00A0"),
                                        null,
                                        getStringR(R.string.common_txt9),
                                        { showDialogPermission() },
                                        getStringR(R.string.common_txt3),
                                        { activityExit() }
                                    )
                                    isRequiredGranted = false
                                }
                            }
                            // Reached when only optional permissions were denied; startup
                            // continues.
                            if (isRequiredGranted) {
                                viewModel.nextStep()
                            }
                        }
                    }).setPermissions(*permissionList.toTypedArray()).check()
                } else {
                    // Declining the consent dialog ends the app without asking the system for any
                    // permission.
                    if (!isAgreed) activityExit() // 확인 안눌러서 나갔는데 이전값은 체크상태일때 처리
                }
            }
            supportFragmentManager.beginTransaction().apply {
                this.add(0, dialogPermission, dialogPermission.tag)
            }.commit()
        } catch (e: Exception) {
            // A failure here skips the permission step instead of stopping startup.
            JJDev.e(TAG, "showDialogPermission : ${e.localizedMessage}")
            viewModel.nextStep()
        }
    }


////////////////////////////////////////////////////////////////////////////////////////////////////
//
// 인트로 진행 단계
//

    val SELECT_SERVER: Int = 1 // 실서버 변경 얼럿
    val INIT_PUSH: Int = 2 // 푸시 초기화
    val CHECK_NETWORK: Int = 3 // Network 확인
    val LOAD_INTRO_IMAGE: Int = 4 // 인트로 사진변경 및 데이터 적용

    val CHECK_ROOTING: Int = 5 // Rooting 확인
    var INIT_TICKET: Int = 6 // Ticket 데이터

    val CHECK_SERVER: Int = 7 // 서버점검 확인
    val CHECK_DATA_VERSION: Int = 8 // 데이터버전 확인
    val GET_LANGUAGE_LIST: Int = 9
    val UPDATE_LANGUAGE: Int = 10
    val CHECK_APP_VERSION: Int = 11 // 앱버전 확인
    val GET_IMMIGRATION: Int = 12 // 입국, 출국 리스트 데이터
    val INIT_QUAVIFEN: Int = 13 // 대기열 실행
    val APP_PERMISSION: Int = 14 // 앱 권한설정
    val APP_LANGUAGE: Int = 15 // 국가언어 설정

    val GET_MENU: Int = 16 // Menu 데이터
    val GET_DARK_SITE: Int = 17 // Dark Site 데이터
    val LOGIN: Int = 18 // 자동로그인 처리
    val CHECK_GOOGLE_REFERRER : Int = 19

    val PARSE_APP_INFO: Int = 20

    var GET_MAIN_DATA: Int = 21 // 메인화면 구축 데이터
    var GET_PERSONAL_DATA: Int = 22 // Personal Data
    var GET_NOTICE_DATA: Int = 23 // 공지사항 Data

    val END: Int = 24 // 메인 이동

    /**
     * Index of the running step, 0 before the first NextStep; values past END (24) reach the inner
     * else branch and do nothing.
     */
    var currentStep = 0


    //  QUAVIFEN
    /*
     * 대기열 체크 시작
     */

    internal fun onCheckQuaviFen() {
        // Starts from the library's default Property and overrides protocol, host, port and
        // timeout from QuavifenSetting before BEGIN uses it.
        val property = Property.getDefaultInstance()
        property.protocol = QuavifenSetting.QUAVIFEN_PROTOCOL
        property.host = QuavifenSetting.QUAVIFEN_HOST
        property.port = QuavifenSetting.QUAVIFEN_PORT
        property.timeout = 20

        JJDev.d(QuavifenSetting.QUAVIFEN_TAG, "checkpoint checkQuaviFen")
        // Enters the waiting queue for the app-main action with QuavifenDialog shown; the callback
        // is handed the queue state as a code and acts on it below.
        Quavifen.BEGIN(
            QuavifenSetting.SERVICE_ID,
            QuavifenSetting.ACTION_03_APP_MAIN,  //  대기열 페이지 적용
            QuavifenDialog.Show(this)
        ) { quavifen, code ->
            try {
                JJDev.d(
                    QuavifenSetting.QUAVIFEN_TAG,
                    "checkpoint quavifenMessage -> code: ${code} / ${quavifen.response.code} ${"ttl=${quavifen.response.getTTL()}"}"
                )

                // While still queued the callback only logs the current wait figures; the dialog
                // stays open and the sequence does not advance.
                if (code.isContinue) {
                    val data = quavifen.continueData!!

                    var resultMessage =
                        " 예상대기시간:${data.currentWaitTimeSecond}초\n" +
                                "                             진 행 율:${data.currentWaitPercent}%\n" +
                                "                             대기자수(앞):${data.currentWaitCount}명\n" +
                                "                             대기자수(뒤):${data.currentNextCount}명\n" +
                                "                             초당처리량(TPS):${quavifen.response.getTPS()}\n" +
                                "                             확인주기(TTL):${quavifen.response.getTTL()}초\n" +
                                "                             notice acount:${data.acountNotice}\n" +
                                "                             update acount:${data.updateAcount}\n" +
                                "                            UI 표시대기시간:${quavifen.property.uiWaitTimeLimit}초\n" +
                                "UI 표시대기자수(앞):${quavifen.property.uiWaitCountLimit}명\n" +
                                "UI 표시대기자수(뒤):${quavifen.property.uiNextCountLimit}명"

                    JJDev.d(QuavifenSetting.QUAVIFEN_TAG, "-------------------------\n${resultMessage}")
                } else if (code.isStop) {
                    // The queue reports a stop: the dialog is closed and the app exits.
                    finishQuaviFen()
                } else if (code.isError && !this.isOnline()) {
                    // An error while offline offers a retry, which closes the dialog, ends the
                    // session and calls onCheckQuaviFen again from the start, or an exit.
                    showAlert(
                        getStringR(R.string.quavifen_txt8),
                        getStringR(R.string.quavifen_txt9),
                        getStringR(R.string.quavifen_txt11),
                        {
                            CoroutineScope(Dispatchers.Main).launch {
                                onFinishLoading()
                            }
                            QuavifenDialog.Close()
                            Quavifen.END()
                            onCheckQuaviFen()
                        },
                        getStringR(R.string.quavifen_txt10),
                        { finishQuaviFen() }
                    )
                } else {
                    // Every other outcome, including an error while online, lets startup continue.
                    successQuaviFen()
                }
            } catch (e: Exception) {
                JJDev.e(QuavifenSetting.QUAVIFEN_TAG, "checkpoint Exception  ${e.localizedMessage}")
                // A failure while handling the callback also lets startup continue.
                successQuaviFen()
            }
        }
    }

    /**
     * Ends startup from the queue: hides loading on the main dispatcher, closes the dialog and
     * exits the app.
     */
    internal fun finishQuaviFen() {
        CoroutineScope(Dispatchers.Main).launch {
            onFinishLoading()
        }
        QuavifenDialog.Close()
        activityExit()
    }

    private fun successQuaviFen() {
        // nextStep is launched on Dispatchers.Main so the step handling runs on the main thread
        // whichever thread calls this; the dialog is then closed and the queue session ended.
        CoroutineScope(Dispatchers.Main).launch {
            viewModel.nextStep()
        }
        QuavifenDialog.Close()
        Quavifen.END()
    }

    internal fun onFinishLoading() {
        hideLoading()
    }

    // 개발/운영 서버 선택
    private fun onServerChoiceAlert() {
        // Each button overwrites the shared server URLs and IS_TEST before serverChoiceComplete,
        // so all later steps talk to the chosen server; the second button also sets IS_TEST to
        // false.
        showAlert(
            getStringR(R.string.common_txt29),
            "접속 서버를 선택해주세요",
            "개발",
            {
                BASE_URL = "https://dev.airline.example"
                CMS_URL = "https://dev-static.airline.example/cms/images"
                IBE_URL = "https://dev-sec.airline.example"
                UMS_URL = UMS_DEV_URL
                CHECKIN_URL = "https://dev-checkin.airline.example"
                IS_TEST = true
                viewModel.serverChoiceComplete()
            },
            "운영",
            {
                BASE_URL = "https://www.airline.example"
                CMS_URL = "https://static.airline.example/cms/images"
                IBE_URL = "https://sec.airline.example"
                UMS_URL = "https://ums.airline.example"
                CHECKIN_URL = "https://checkin.airline.example"
                IS_TEST = false
                viewModel.serverChoiceComplete()
            }
        )
    }

    /**
     * Three cases by the stored ticket data version: empty rebuilds tickets from the boarding pass
     * list, a value different from TicketManager.MOBILE_TICKET_DATA_VERSION advances without a
     * refresh, and an equal value refreshes with null.
     */
    private fun reloadMobileTicket() {
        if (viewModel.mobileTicketDataVersion.isEmpty()) {
            // Each emitted list is rebuilt: every boarding pass becomes a MobileTicketModel with a
            // journeyInfo object holding only its journeyKey, non-null models are merged one at a
            // time into the running list, and the result, empty if none were built, is handed to
            // refreshMobileTicketDataBase.
            viewModel.boardingPassList.observe(this) { boardingPassList ->
                var ticketModelList: List<MobileTicketModel> = emptyList()
                for (boardingPass in boardingPassList!!) {
                    val journeyInfo = JSONObject()
                    journeyInfo.put("journeyKey", boardingPass.journeyKey)
                    val ticketModel = MobileTicketModel.generatorMobileTicketModel(
                        null,
                        boardingPass.data,
                        journeyInfo
                    )
                    if (ticketModel != null) {
                        ticketModelList = MobileTicketModel.mergeData(mutableListOf(ticketModel), ticketModelList.toMutableList())
                    }
                }
                viewModel.refreshMobileTicketDataBase(ticketModelList)
            }
        } else if (viewModel.mobileTicketDataVersion != TicketManager.MOBILE_TICKET_DATA_VERSION) {
            viewModel.nextStep()
        } else {
            viewModel.refreshMobileTicketDataBase(null)
        }
    }

    /**
     * A null argument leaves that flag as it was; by default the business flag is set to true and
     * the image flag is untouched.
     */
    private fun goNextPage(page: MovePage, introBusinessComplete: Boolean? = true, introImageDelayComplete: Boolean? = null) {

        if (introBusinessComplete != null)
            isIntroBusinessComplete = introBusinessComplete

        if (introImageDelayComplete != null)
            isIntroImageDaleyComplete = introImageDelayComplete

        // Copies the launching intent, so deep-link data and extras reach the next activity.
        val intent = Intent(intent)
        when (page) {
            MovePage.Main -> {
                // Example: END arrives first, sets the business flag while the image flag is still
                // false, and returns here; the later IntroImageDelayComplete sets the image flag
                // and the move happens.
                if ( // 1. 공통 서버요청이 다 보내졌는지
                        isIntroBusinessComplete && // 2. 인트로 노출시간이 다 됬는지
                        isIntroImageDaleyComplete
                ) {
                    intent.setClass(this, MainActivity::class.java)
                    // If a MainActivity is already in the task, activities above it are cleared
                    // and it receives this intent in onNewIntent instead of being recreated.
                    intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                } else return // 둘중 하나가 안되면 리턴한다.

            }
            else -> {
                intent.setClass(this, AirPlaneActivity::class.java)
            }
        }
        startActivity(intent)
        // Switches with no animation, then finishes so back cannot return to the intro.
        overridePendingTransition(0, 0)
        finish()
    }

    private fun initObserver() {
        // A language code change reapplies the custom typeface; isLoading only ever shows the
        // indicator, and hiding is left to onFinishLoading.
        viewModel.langCd.observe(this) {
            TypefaceUtil.setCustomFont_Typeface(this, it) // 폰트 변경
        }

        viewModel.isLoading.observe(this) {
            if (it) showLoading(true)
        }
    }

    /**
     * After the LOGIN step, each LoginComplete, LoginFail or NotLoginState clears the badge and
     * advances; LoginFail also clears cookies through onAutoLoginFail, and other states return
     * without advancing.
     */
    private fun initLoginChangedObserver() {
        observeLoginState { loginState ->
            if (runStartLogin) {
                when (loginState) {
                    is LoginState.LoginComplete -> {
                        this.clearBadge()
                    }
                    is LoginState.LoginFail -> {
                        this.clearBadge()
                        onAutoLoginFail(loginState.failCode)
                    }

                    is LoginState.NotLoginState -> {
                        this.clearBadge()
                    }

                    else -> return@observeLoginState
                }
                viewModel.nextStep()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The application setup runs before the region manager binds this layout's strings, and
        // both observers are registered here in onCreate.
        JJDev.d(TAG, "deepLink : ${intent.data}")

        // initSetting. Application Settings
        JejuAirApp.instance.applicationSetup()
        JejuAirApp.instance.initZalvitra()

        regionManager.OnBindString(this,  R.layout.activity_intro, viewDataBinding)

        // UI Style Confirm Observer, Login State Observer
        initObserver()
        // Login Change Event
        initLoginChangedObserver()

        // Shares one analytics instance with the WebView JavaScript interface.
        CommonJavaScriptInterface.mFirebaseAnalytics = FirebaseAnalytics.getInstance(this)
        // app instance id를 ga4_cid에 저장
        FirebaseAnalytics.getInstance(this).appInstanceId
            .addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    // Filled asynchronously; until the task succeeds, or if it fails, ga4_cid[0]
                    // keeps its previous value.
                    CommonJavaScriptInterface.ga4_cid[0] = task.result
                }
            }
    }

    override fun initGoogleAnalytics() {
        super.initGoogleAnalytics()
        // Adds the intro screen tag after the base analytics setup.
        screenThread(GATag.Intro)
    }

    private fun onAutoLoginFail(code: Int? = 0) {
        // Only clears cookies and logs the code; the login observer still advances the sequence
        // after a failure.
        this.clearCookies()

        JJDev.d(TAG, "onAutoLoginFail : $code")
    }

    private fun getOptionMediaPermission(): List<String> {

        // Android 13 and above ask for three media permissions plus notifications, Android 10 to
        // 12 for read storage only, and older versions for write and read storage.
        return when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU -> {
                listOf(
                    Manifest.permission.READ_MEDIA_IMAGES,
                    Manifest.permission.READ_MEDIA_AUDIO,
                    Manifest.permission.READ_MEDIA_VIDEO,
                    Manifest.permission.POST_NOTIFICATIONS
                )
            }
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q -> {
                listOf(
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
            else -> {
                listOf(
                    Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.READ_EXTERNAL_STORAGE
                )
            }
        }
    }

    private fun checkInstallReferrer() {
        // Does nothing unless isThingInitialized() is true; otherwise it checks the install
        // referrer and, for a hierarchical deep-link URI, records campaign data.
        if(isThingInitialized()) {
            googleAnalytics.checkInstallReferrer()
            if (intent.data != null) {
                intent.data?.let { uri ->
                    if (uri.isHierarchical) {
                        try {
                            googleAnalytics.CampaignDataTracking(uri)
                        } catch (e: UnsupportedEncodingException) {
                            JJDev.e(TAG,"checkInstallReferrer : ${e.localizedMessage}")
                        }
                    }
                }
            }
        }
    }
}
