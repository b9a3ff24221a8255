/*
 * Steps through MainActivity's start-up sequence and the bus commands it handles, against a local
 * BackendServer. Before a screen opens, tests seed either the server's data or the Koin-held
 * repositories with what the intro screen would have kept. start() points the URLs at a fresh
 * server and marks the consent alert as seen; tests that need the alert reset that flag. Pages the
 * sequence opens for a result are answered with receiveResult, and the sequence continues only
 * then. idleUntil waits on work done off the main thread, and started() drains the queue of
 * started intents.
 */
package com.norlanex.jejuair.android16.ui.main

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Looper
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import com.google.gson.JsonParser
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.dialog.CommonDialog
import com.norlanex.jejuair.android16.ui.dialog.notice.NoticeDialog
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.signInMember1
import com.norlanex.jejuair.android16.ui.web.WebActivity
import com.norlanex.jejuair.android16.util.network.NetworkResult
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowDialog
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.Scope
import com.norlanex.jejuair.android16.util.rxbus.RxBus
import com.norlanex.jejuair.android16.util.rxbus.RxEvent
import com.norlanex.jejuair.android16.view.TabType
import java.time.Duration

/** The main screen's start-up sequence (MainActivity.SequenceHandler) step by step, and the bus commands it listens to. */
@RunWith(RobolectricTestRunner::class)
class MainSequenceTest {
    private lateinit var server: BackendServer
    // the bus is one for the whole run: each screen opened here is closed again, so its subscription ends
    private val opened = mutableListOf<ActivityController<MainActivity>>()
    /**
     * Getter for the main looper's shadow, used to run posted tasks or move its clock forward.
     */
    private val main get() = shadowOf(Looper.getMainLooper())
    /**
     * These three are looked up in Koin on every access, so they always return the instances the
     * running app uses.
     */
    private val local get() = KoinJavaComponent.get<LocalRepository>(LocalRepository::class.java)
    private val memory get() = KoinJavaComponent.get<MemoryRepository>(MemoryRepository::class.java)
    private val repository get() = KoinJavaComponent.get<Repository>(Repository::class.java)

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url(); CHECKIN_URL = server.url(); CMS_URL = server.url() + "/cms/images"
        // a returning user: the first-run push-consent alert does not hold the sequence
        local.firstPushShow = true
    }

    @After
    fun stop() {
        opened.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /**
     * The controller is recorded before the looper is drained, so stop() still destroys the screen
     * if a start-up step throws.
     */
    private fun open(intent: Intent = Intent()): MainActivity {
        val controller = Robolectric.buildActivity(MainActivity::class.java, intent).setup()
        opened += controller
        main.idle()
        return controller.get()
    }

    /**
     * Checks the condition before each round and moves the looper clock 50 ms per round; after 10
     * s it simply returns, leaving the next assertion to report the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            main.idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Every call drains the queue, so two calls in a row never return the same intent.
     */
    private fun started(activity: Activity) = generateSequence { shadowOf(activity).nextStartedActivity }.toList()

    /**
     * as? gives null when the latest dialog is not a CommonDialog or none was shown, and that case
     * counts as not showing.
     */
    private fun alertShowing() = (ShadowDialog.getLatestDialog() as? CommonDialog)?.isShowing == true

    @Test
    fun darkSiteOfTheCurrentLanguageOpensFirstAndTheSequenceGoesOnWhenItReturns() {
        // Brings the consent alert back, so it can be seen as the step that follows the dark site.
        local.firstPushShow = false
        // The dark-site flag is keyed by the app's current language code, so the page applies to
        // the language in use.
        server.putData("darksite", JsonParser.parseString("""{"${JejuAirApp.instance.LanguageCode()}": "Y"}"""))
        // what the intro's dark-site step keeps
        memory.darkSiteData.value = (runBlocking { repository.onRequestTotalDarkSiteData() } as NetworkResult.Success).response
        val activity = open()

        // The dark site is opened for a result, and the sequence waits for that result before its
        // next step.
        val dark = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(WebActivity::class.java.name, dark.component!!.className)
        assertEquals(PageList.Web_DarkSite.pageName, dark.getStringExtra("page_name"))
        assertFalse(alertShowing())
        // Delivering the page's result resumes the sequence.
        shadowOf(activity).receiveResult(dark, Activity.RESULT_OK, null)
        main.idle()
        // the next step, the push consent, comes once the page is back
        assertTrue(alertShowing())
        // The kept dark-site data is cleared once it has been handled.
        assertNull(memory.darkSiteData.value)
    }

    @Test
    fun pageExtrasChooseTheTabAndHandItTheirData() {
        // post_data carries a booking-search link whose stations the booking tab must take over.
        val post = "$BASE_URL/ibe/booking/Availability.do?tripType=OW&depStn=CJU&arrStn=GMP"
        val activity = open(Intent().putExtra("page_name", PageList.MainReservation.pageName).putExtra("post_data", post))
        assertTrue(activity.mTabFragment2!!.isVisible)
        // the booking tab takes the route of the link once it knows the stations
        idleUntil { memory.reservationDeparture.value != null }
        assertEquals("CJU", memory.reservationDeparture.value?.stationCode)

        // newIntent on the same controller delivers the route to the running activity without
        // building a new one.
        opened[0].newIntent(Intent().putExtra("page_name", PageList.MainExtra_Flight_Status_Info.pageName))
        main.idle()
        assertTrue(activity.mTabFragment4_1!!.isVisible)
        assertTrue(activity.mTabFragment4_1!!.requireArguments().getBoolean("startFlightStatusSearch"))
    }

    @Test
    fun dynamicLinkOpensThePageItsSidNames() {
        // The wrapped link's sid is the pid of the coupon page, and the dynamic-link step maps
        // that pid to the page's route.
        val link = "https://carrier.page.link/?link=" + Uri.encode("$BASE_URL/event/share.do?sid=${PageList.Air_MyCoupon.pid}")
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse(link)))
        // single() fails unless exactly one started intent carries page_name.
        val page = started(activity).single { it.hasExtra("page_name") }
        assertEquals(PageList.Air_MyCoupon.pageName, page.getStringExtra("page_name"))
        // the dynamic-link step hands the link it came with to the page
        assertEquals(link, page.getStringExtra("post_data"))
    }

    @Test
    fun pushMessageOpensAfterSignInAndAPushLinkOpensItsPage() {
        // The message id comes in the push data; viewing the message requires sign-in, so the
        // login page opens first for a result.
        val activity = open(Intent().putExtra("push_data", """{"msgId":"M-7"}"""))
        val login = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(PageList.Web_Login_Page.pageName, login.getStringExtra("page_name"))
        // signInMember1 is called before the login result is delivered, so the sequence resumes
        // with that member signed in.
        signInMember1(activity)
        shadowOf(activity).receiveResult(login, Activity.RESULT_OK, null)
        main.idle()
        // The message page is the first start after the login returns.
        val message = started(activity).first()
        assertEquals(PageList.Etc_Notification.pageName, message.getStringExtra("page_name"))
        assertEquals("M-7", message.getStringExtra("push_msg_id"))

        opened[0].newIntent(Intent().putExtra("push_app_link", "$BASE_URL/ibe/mypage/viewReservationList.do"))
        main.idle()
        // endsWith is used because page_name for a URL route may carry more than the path.
        assertTrue(started(activity).any { it.getStringExtra("page_name")?.endsWith("/ibe/mypage/viewReservationList.do") == true })
    }

    @Test
    fun noticesOfTheBackEndShowInThePopUp() {
        // The notice text is checked in English, so the language code is set before the notice
        // data is fetched.
        local.langCd = "en"
        // what the intro's notice step keeps
        memory.noticeData.value = (runBlocking { repository.onRequestTotalNoticeData() } as NetworkResult.Success).response
        val activity = open()
        // single() fails unless exactly one NoticeDialog was added to the activity.
        val notice = activity.supportFragmentManager.fragments.filterIsInstance<NoticeDialog>().single()
        assertTrue(notice.dialog!!.isShowing)
        assertEquals("Service notice", notice.viewDataBinding.titleContainer.title)
        // the page shows the notice's text
        val page = notice.viewDataBinding.container.getChildAt(0) as ViewGroup
        assertEquals("Some menus are closed during maintenance.", (page.getChildAt(2) as TextView).text.toString())
    }

    @Test
    fun aOneWayLinkDatedInThePastOpensTheBookingTabOnToday() {
        // The departure date is in the past, so the booking tab must move it forward.
        val post = "$BASE_URL/ibe/booking/Availability.do?tripType=OW&depStn=CJU&arrStn=GMP&depDate=2020.01.01"
        val activity = open(Intent().putExtra("page_name", PageList.MainReservation.pageName).putExtra("post_data", post))
        assertTrue(activity.mTabFragment2!!.isVisible)
        idleUntil { memory.reservationDeparture.value != null }
        val date = memory.reservationDepartureDate.value!!
        // %tF formats as yyyy-MM-dd, the same form LocalDate.toString() gives, so this checks that
        // the date became today.
        assertEquals(java.time.LocalDate.now().toString(), "%tF".format(date))
    }

    /**
     * The fix time is now, so the fix counts as current when the app reads it.
     */
    private fun fixInJeju() = shadowOf(JejuAirApp.instance.getSystemService(LocationManager::class.java)).simulateLocation(
        Location(LocationManager.GPS_PROVIDER).apply { latitude = 33.50; longitude = 126.53; time = System.currentTimeMillis() })

    /** A first run with location allowed: the push consent holds the sequence until the stations are known, then is agreed to. */
    private fun runToTheLocationStep() {
        // Both location permissions are granted up front, so the sequence reaches the location
        // step without a permission prompt.
        shadowOf(JejuAirApp.instance).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        local.firstPushShow = false
        open()
        // The consent alert is answered only after station data is present, so a fix can be
        // matched to an airport.
        idleUntil { memory.stationData.value != null }
        // The latest dialog's positive button is clicked twice, with the looper drained after each
        // click, so the second dialog shows before it is answered.
        repeat(2) {
            ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.dialog_common_btn_positive)!!.performClick()
            main.idle()
        }
    }

    @Test
    fun lastLocationPicksTheNearbyDepartureAirport() {
        // The fix is set before the sequence runs, so it is there as the last known location.
        fixInJeju()
        runToTheLocationStep()
        idleUntil { memory.reservationDeparture.value != null }
        assertEquals("CJU", memory.reservationDeparture.value?.stationCode)
    }

    @Test
    fun withoutALastFixTheNextFixPicksTheDepartureAirport() {
        // Here the sequence runs first with no fix, and only the fix reported afterwards can pick
        // the airport.
        runToTheLocationStep()
        fixInJeju()
        idleUntil { memory.reservationDeparture.value != null }
        assertEquals("CJU", memory.reservationDeparture.value?.stationCode)
    }

    @Test
    fun busCommandsGoBackCloseAndHome() {
        val activity = open()
        // Leaves Home, so the back command has a tab to return from.
        activity.viewModel.onTabClick(TabType.EXTRA)
        main.idle()
        RxBus.publish(RxEvent.OnCommand("callBackBtnMain"))
        main.idle()
        // back from the schedule tab goes to Home
        assertTrue(activity.mTabFragment1!!.isVisible)
        RxBus.publish(RxEvent.OnCommand("goMain"))
        assertEquals(PageList.MainHome.pageName, shadowOf(activity).nextStartedActivity.getStringExtra("page_name"))

        // The MY tab's web view is taken before the close command, so its last loaded URL can be
        // checked afterwards.
        activity.viewModel.onTabClick(TabType.MY)
        main.idle()
        val web = activity.mTabFragment5!!.viewDataBinding.webview.getWebView()
        RxBus.publish(RxEvent.OnCommand("onCloseMain"))
        main.idle()
        // the page closed on the MY tab reloads it
        assertEquals("about:blank", shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun pagesOpenedByBusCommandsAnswerTheTabPage() {
        val activity = open()
        activity.viewModel.onTabClick(TabType.MY)
        main.idle()
        val web = shadowOf(activity.mTabFragment5!!.viewDataBinding.webview.getWebView())
        // Publishes the command, takes the request it started for a result, checks the route when
        // one is given, and answers RESULT_OK with the given data.
        fun answer(command: String, page: PageList?, result: Intent) {
            RxBus.publish(RxEvent.OnCommand(command))
            main.idle()
            val request = shadowOf(activity).nextStartedActivityForResult.intent
            if (page != null) assertEquals(page.pageName, request.getStringExtra("page_name"))
            shadowOf(activity).receiveResult(request, Activity.RESULT_OK, result)
            main.idle()
        }
        // Each result extra is named after the JS callback that must carry it back to the tab's
        // page.
        answer("goOCRPassportMain", PageList.Etc_PassportScan, Intent().putExtra("getPassportData", "{\"passportNo\":\"M1234567\"}"))
        assertTrue(web.lastEvaluatedJavascript.startsWith("getPassportData("))
        answer("goOCRCardMain", PageList.Etc_CardScan, Intent().putExtra("callBackOCRCard", "{\"cardNo\":\"4111\"}"))
        assertTrue(web.lastEvaluatedJavascript.startsWith("callBackOCRCard("))
        // Builds an account to hand back as the Google sign-in result.
        val account = GoogleSignInAccount.zaa("g-1", "id-token-1", "traveller@example.com", null, null, null, null,
            4102444800L, "obf-1", HashSet<Scope>())
        answer("callGoogleSignMain", null, Intent().putExtra("googleSignInAccount", account))
        assertTrue(web.lastEvaluatedJavascript.startsWith("callbackGoogleSign("))
    }

    @Test
    fun airCafeCouponFromATabPageIsPicked() {
        val activity = open()
        // The second argument is the coupon payload in JSON that the command carries.
        RxBus.publish(RxEvent.OnCommand("CouponMain", "{\"couponType\":\"airCoupon\",\"couponNo\":\"AIRCAFE01\",\"langCd\":\"en\"}"))
        // (main screens that other test classes left open hear the bus too and keep the coupon first, so only this
        // screen's pick is asked after)
        val pick = activity.viewModel.EventCouponPickService
        idleUntil { pick.value != null }
        // The management number comes from the server's answer to the pick request.
        assertEquals("EC2026000001", (pick.value as NetworkResult.Success).response!!.data!!.resultData!!.mgmtNo)
    }
}
