/*
 * Checks which URL the MY tab and the extra tab load in their web views, against a BackendServer
 * each test starts and stops. Each test builds MainActivity with no intent and idles the main
 * looper before acting. The expected URL is BASE_URL, a slash, the app's language code and the
 * page path, so it follows whatever language the app runs in. Two tests log a member in through
 * LoginManager and then poll for up to ten seconds, since the booking-driven change arrives after
 * work against the server.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.mypage

import android.os.Looper
import backend.BackendServer
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.util.login.LoginManager
import com.norlanex.jejuair.android16.view.TabType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The MY tab, and the extra tab of a member with a booking, load their pages in the app language. */
@RunWith(RobolectricTestRunner::class)
class MyTabTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url(); CHECKIN_URL = server.url(); CMS_URL = server.url() + "/cms/images"
    }

    @After
    fun stop() = server.stop()

    @Test
    fun myTabLoadsTheMyPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        activity.viewModel.onTabClick(TabType.MY)
        shadowOf(Looper.getMainLooper()).idle()

        val web = activity.mTabFragment5!!.viewDataBinding.webview.getWebView()
        // With language code ko, the URL is BASE_URL + "/ko" + the MY page path, taken as stored
        // in PageList.
        assertEquals(BASE_URL + "/" + JejuAirApp.instance.LanguageCode() + PageList.MainMyPage.pageName, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun extraTabOfAMemberWithABookingLoadsTheServicePage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // member2 holds one booking in the stand-in's data
        get<LoginManager>(LoginManager::class.java).importUserInfo("""{"userId":"member2","appToken":"token-member2","customerNo":"C0002"}""", isToast = false)
        val end = System.currentTimeMillis() + 10000
        // Waits while the extra tab is still the schedule tab, for up to ten seconds, at 50 ms of
        // looper time plus 20 ms of real sleep per round. A timeout is not failed here; the URL
        // assertion below fails instead.
        while (activity.viewDataBinding.tabView.extraIsScheduleTab && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        activity.viewModel.onTabClick(TabType.EXTRA)
        shadowOf(Looper.getMainLooper()).idle()

        val web = activity.mTabFragment4_2!!.viewDataBinding.webview.getWebView()
        assertEquals(BASE_URL + "/" + JejuAirApp.instance.LanguageCode() + PageList.MainExtra.pageName, shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun extraTabOpenWhenAMemberWithABookingLogsInTurnsToTheServicePage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The extra tab is opened before the login here, so the test checks that it turns to the
        // service fragment on its own.
        activity.viewModel.onTabClick(TabType.EXTRA)
        shadowOf(Looper.getMainLooper()).idle()

        get<LoginManager>(LoginManager::class.java).importUserInfo("""{"userId":"member2","appToken":"token-member2","customerNo":"C0002"}""", isToast = false)
        val end = System.currentTimeMillis() + 10000
        // The loop ends once mTabFragment4_2 exists or after ten seconds; assertNotNull then tells
        // which happened.
        while (activity.mTabFragment4_2 == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }

        assertNotNull(activity.mTabFragment4_2)
    }
}
