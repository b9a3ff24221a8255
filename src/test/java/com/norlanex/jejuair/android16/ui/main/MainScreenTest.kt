/*
 * Drives MainActivity under Robolectric against a local BackendServer and checks its first-run
 * push-consent alert, deep-link routing, the analytics screen view, the back key, the side menu
 * and bus commands that open pages. Each test starts a fresh server and points the URL constants
 * at it. open() builds and resumes the activity, records its controller and drains the main
 * looper. stop() destroys every recorded screen and then stops the server. All tests except the
 * first set firstPushShow before opening, so the consent alert does not hold the start-up
 * sequence. Started activities are read from the shadow's queue, and each read removes the entry
 * it returns.
 */
package com.norlanex.jejuair.android16.ui.main

import android.content.Intent
import android.net.Uri
import android.os.Looper
import backend.BackendServer
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.enumdata.PageList
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.Gravity
import java.time.Duration
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.norlanex.jejuair.android16.data.repository.Repository
import com.norlanex.jejuair.android16.model.service.MenuData
import com.norlanex.jejuair.android16.util.network.NetworkResult
import com.norlanex.jejuair.android16.ui.appsettings.AppSettingsActivity
import com.norlanex.jejuair.android16.ui.main.fragment.menu.MenuFragment
import com.norlanex.jejuair.android16.util.rxbus.RxBus
import com.norlanex.jejuair.android16.util.rxbus.RxEvent
import com.norlanex.jejuair.android16.view.TabType
import kotlinx.coroutines.runBlocking

/** The main screen's start-up sequence, deep links and back key. */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {
    private lateinit var server: BackendServer
    /**
     * Resolved from Koin on every access, so each read returns the repository in the app's graph
     * at that moment.
     */
    private val local get() = KoinJavaComponent.get<LocalRepository>(LocalRepository::class.java)

    @Before
    fun start() {
        server = BackendServer.start()
        // These globals are assigned before any screen is built, so the screens' requests reach
        // this run's server; CMS_URL alone gets the image path appended.
        BASE_URL = server.url(); IBE_URL = server.url(); CHECKIN_URL = server.url(); CMS_URL = server.url() + "/cms/images"
    }

    // the bus is one for the whole run: each screen opened here is closed again, so its subscription ends
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<MainActivity>>()

    @After
    fun stop() {
        // Each controller is walked down in the order pause, stop, destroy, the reverse of what
        // setup() brought it up through.
        opened.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun open(intent: Intent = Intent()): MainActivity {
        // setup() takes the activity through create, start and resume, and the controller is kept
        // so stop() can tear the screen down.
        val activity = Robolectric.buildActivity(MainActivity::class.java, intent).setup().also { opened += it }.get()
        // Runs the tasks posted to the main looper during start-up, so the first steps of the
        // sequence have run when the test inspects the screen.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun firstRunSequenceAsksForPushConsentAndStoresTheAnswer() {
        // firstPushShow is left unset here, unlike in the other tests, so the consent alert is the
        // step that shows.
        open()
        val alert = ShadowDialog.getLatestDialog()
        assertTrue(alert.isShowing)
        // The double bang fails the test with a NullPointerException if the alert's layout has no
        // positive button.
        alert.findViewById<android.view.View>(R.id.dialog_common_btn_positive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Agreeing stores both flags, so the alert does not come back and marketing push is on.
        assertTrue(local.firstPushShow)
        assertTrue(local.mktFlag)
    }

    @Test
    fun deepLinksRouteServiceUrlsAndOpenOthersOutside() {
        // Marks the consent alert as already answered, so it cannot be the latest dialog or block
        // the routing.
        local.firstPushShow = true
        // a wrapped link to another host is unwrapped and opened outside
        val outside = "https://example.org/sale"
        // The outer link is encoded, so its own colon and slashes stay inside the single value of
        // the link parameter.
        val activity = open(Intent(Intent.ACTION_VIEW, Uri.parse("carrierapp://launcher/?link=" + Uri.encode(outside))))
        // generateSequence stops at the first null, so this drains every activity started so far,
        // and later reads see only newer starts.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.any { it.action == Intent.ACTION_VIEW && it.data.toString() == outside })
        // a service-host home url becomes the MainHome route
        activity.execUrlLink("$BASE_URL/main/base/index.do")
        assertEquals(PageList.MainHome.pageName, shadowOf(activity).nextStartedActivity.getStringExtra("page_name"))
    }

    @Test
    fun openedDirectlyWithoutTicketsTheMainScreenViewReachesAnalytics() {
        local.firstPushShow = true
        open(Intent().putExtra("page_name", PageList.MainHome.pageName))
        // Polls the captured log until a screen_view line for the home screen's screen_name shows
        // up under the FirebaseAnalytics tag.
        com.tms.sdk.push.waitFor {
            org.robolectric.shadows.ShadowLog.getLogsForTag("FirebaseAnalytics").any { it.msg.startsWith("screen_view ") && "screen_name=메인" in it.msg }
        }
    }

    @Test
    fun backKeyOnHomeWarnsBeforeExit() {
        local.firstPushShow = true
        val activity = open()
        // Home is the default tab after open(), so this is the back key on Home.
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        // the first back on Home only warns (a toast); the app stays open
        assertEquals(1, ShadowToast.shownToastCount())
        assertFalse(activity.isFinishing)
    }

    @Test
    fun sideMenuOpensFromTheMainScreenAndItsEntriesOpenTheirRoutes() {
        local.firstPushShow = true
        // the menu tree as the intro's menu step keeps it
        val menu = runBlocking { KoinJavaComponent.get<Repository>(Repository::class.java)
            .onRequestMenuData(hashMapOf("langCd" to "en", "cntryCd" to "KR")) } as NetworkResult.Success<MenuData>
        local.menuData = Gson().toJson(menu.response)
        val activity = open()
        // a main tab's page calls the JS goMenu
        RxBus.publish(RxEvent.OnCommand("goMenuMain"))
        // the drawer slides in over the next frames
        val root = activity.window.decorView
        // Each round moves the looper clock forward 300 ms and draws the whole window into an
        // offscreen bitmap to push frames, 900 ms in all.
        repeat(3) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            root.draw(Canvas(Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)))
        }
        assertTrue(activity.viewDataBinding.actMainDrawerlayout.isDrawerOpen(Gravity.RIGHT))
        // The fragment in sub_container hosts the menu as the primary navigation fragment of its
        // child manager; the cast fails if another fragment is there.
        val menuFragment = activity.supportFragmentManager.findFragmentById(R.id.sub_container)!!
            .childFragmentManager.primaryNavigationFragment as MenuFragment
        // the menu's sections are laid out as rows
        val sections = menuFragment.requireView().findViewById<RecyclerView>(R.id.recycler_menu)!!
        // Both counts are checked, so the rows exist as laid-out views and not only as adapter
        // data.
        assertTrue(sections.adapter!!.itemCount > 0 && sections.childCount > 0)
        // the second entry, "My bookings", is a level-3 row: its row holds its name and a tap opens its page
        val row = (sections.getChildAt(1) as android.view.ViewGroup).getChildAt(1) as android.view.ViewGroup
        assertEquals("My bookings", (row.getChildAt(0) as android.widget.TextView).text.toString())
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // For this entry the route name passed as page_name is the page's path.
        assertEquals("/ibe/mypage/viewReservationList.do", shadowOf(activity).nextStartedActivity.getStringExtra("page_name"))

        // My benefits opens its dialog over the menu
        menuFragment.requireView().findViewById<android.view.View>(R.id.fragment_menu_btn_benefits)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(menuFragment.childFragmentManager.findFragmentByTag("BenefitDialog") is com.norlanex.jejuair.android16.ui.dialog.benefit.BenefitDialog)

        menuFragment.requireView().findViewById<android.view.View>(R.id.fragment_menu_btn_settings)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // any() is used because the queue can also hold activities started before the settings
        // tap.
        val started = generateSequence { shadowOf(activity).nextStartedActivity }.toList()
        assertTrue(started.any { it.component?.className == AppSettingsActivity::class.java.name })
    }

    @Test
    fun onCreateAsksForTheLocaleAndTheDepartureStationsAndBusCommandsOpenTheirPages() {
        local.firstPushShow = true
        val activity = open()
        // Polls for up to 10 s of wall-clock time, because the two requests finish on other
        // threads while the looper has to be drained for their results.
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end && !(server.served().any { it.endsWith("selectDepartureStations.json") } &&
                server.served().any { it.endsWith("/common/locale/change.do") })) {
            Thread.sleep(50); shadowOf(Looper.getMainLooper()).idle()
        }
        assertTrue(server.served().any { it.endsWith("/common/locale/change.do") })
        assertTrue(server.served().any { it.endsWith("/ibe/booking/selectDepartureStations.json") })

        // the web pages' commands on the app's bus
        RxBus.publish(RxEvent.OnCommand("goMyCouponMain"))
        RxBus.publish(RxEvent.OnCommand("goPastBoardingPassMain"))
        shadowOf(Looper.getMainLooper()).idle()
        val pages = generateSequence { shadowOf(activity).nextStartedActivity }.map { it.getStringExtra("page_name") }.toList()
        // containsAll passes whatever order the two commands' pages were started in.
        assertTrue(pages.containsAll(listOf(PageList.Air_MyCoupon.pageName, PageList.Etc_PastBoardingPass.pageName)))
    }

    @Test
    fun backKeyOnTheScheduleTabGoesBackToHome() {
        local.firstPushShow = true
        val activity = open()
        // EXTRA is the schedule tab, shown as mTabFragment4_1.
        activity.viewModel.onTabClick(TabType.EXTRA)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.mTabFragment4_1!!.isVisible)
        activity.onBackPressed()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.mTabFragment1!!.isVisible)
        assertFalse(activity.isFinishing)
    }
}
