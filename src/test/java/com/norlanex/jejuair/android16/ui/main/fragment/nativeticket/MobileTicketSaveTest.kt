/*
 * Follows a boarding pass from the JavaScript bridge or from TicketManager into the
 * MobileTicketRepository and into the offline boarding pass list. start() points the URLs at a
 * BackendServer and sets firstPushShow in the repository before any screen exists. idleUntil()
 * alternates 50 ms of main-looper time with 20 ms of real sleep until a condition holds or ten
 * seconds pass, so database and network work on other threads can land. The stored passes and the
 * command bus outlive each test. So the tests close their activities, and the tests that add
 * passes delete them on a worker thread.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

import android.content.Intent
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicket
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicketRepository
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.airplanemode.AirPlaneActivity
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassFragment
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.web.WebActivity
import com.norlanex.jejuair.android16.util.boardingpass.TicketManager
import com.norlanex.jejuair.android16.webview.JavaScriptInterface.CommonJavaScriptInterface
import org.junit.After
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** A boarding pass the check-in page hands to the app is saved on the server and in the phone, and is listed offline. */
@RunWith(RobolectricTestRunner::class)
class MobileTicketSaveTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url(); CHECKIN_URL = server.url(); CMS_URL = server.url() + "/cms/images"
        get<LocalRepository>(LocalRepository::class.java).firstPushShow = true
    }

    @After
    fun stop() = server.stop()

    /**
     * Returns silently on timeout; the assertion after it is what fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Builds one journey's JSON with a single passenger; the QR text ends with the flight number,
     * so each journey differs.
     */
    private fun journey(fltNo: String, dep: String, arr: String) =
        """{"fltNo":"$fltNo","scheduledTime":"$dep","arrivalTime":"$arr","boardingPassVos":[{"lastName":"KIM","firstName":"MINJI","seatNo":"5C","qrText":"M1KIM/MINJI $fltNo"}]}"""

    @Test
    fun passFromTheCheckInPageIsStoredAndListedOfflineByDeparture() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val activity = main.get()
        shadowOf(Looper.getMainLooper()).idle()
        // Tapping tab5 opens the fragment whose web view carries the JavaScript interface used
        // below; the test then waits until TicketManager has loaded the stored list.
        activity.findViewById<View>(R.id.tab5)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val tickets = TicketManager.getInstance()
        idleUntil { tickets.mobileTicketModelList.value != null }

        // Three journeys, 202 and 201 in 2099 and 101 in 2020, given out of date order so the
        // offline list has to sort them and drop the past one.
        val pass = """{"recordLocator":"QX7KPL","customerNumber":"C0002","journeys":[
            ${journey("202", "2099-01-12T10:00:00", "2099-01-12T11:00:00")},
            ${journey("201", "2099-01-10T08:00:00", "2099-01-10T09:00:00")},
            ${journey("101", "2020-01-10T07:00:00", "2020-01-10T08:10:00")}]}"""
        // The interface is fetched under its registered name from the shadow web view and called
        // as the page's script would call it.
        val web = activity.mTabFragment5!!.viewDataBinding.webview.getWebView()
        (shadowOf(web).getJavascriptInterface(CommonJavaScriptInterface.JAVA_SCRIPT_INTERFACE_NAME) as CommonJavaScriptInterface).mobileTicket(pass)

        var stored: List<MobileTicket>? = null
        // observeForever needs no lifecycle owner; stored is filled on the main looper as
        // idleUntil runs.
        get<MobileTicketRepository>(MobileTicketRepository::class.java).getAll().observeForever { stored = it }
        // The pass must be one stored row, while TicketManager lists its three journeys.
        idleUntil { stored?.size == 1 && tickets.mobileTicketJourneyList.value?.size == 3 }
        assertEquals("QX7KPL", stored!!.single().recordLocator)

        // offline: the flights still ahead, the earliest first
        val intent = Intent(JejuAirApp.instance, AirPlaneActivity::class.java).putExtra("page_name", PageList.Air_BoardingPass.pageName)
        val offline = Robolectric.buildActivity(AirPlaneActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        // The list fragment is reached through the container fragment's child manager as its
        // primary navigation fragment; the cast fails if another page is shown.
        val list = offline.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment as BoardingPassFragment
        // Flight 101 is dropped as past, and 201 (10 January) comes before 202 (12 January).
        assertEquals(listOf("201", "202"), list.viewModel.boardPassList.value!!.map { it.fltNo })
        // the command bus is one for the test run: the main screen is closed, so its subscription ends
        main.pause().stop().destroy()
    }

    @Test
    fun passFromAWebScreenIsStoredWhenTheMainScreenIsGone() {
        // the main screen loads the stored passes and is then left
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tickets = TicketManager.getInstance()
        idleUntil { tickets.mobileTicketModelList.value != null }
        // The main screen is destroyed before the web screen exists, so only the web screen is
        // left to handle the pass.
        main.pause().stop().destroy()

        val intent = Intent(JejuAirApp.instance, WebActivity::class.java).putExtra("page_name", PageList.Web_ReservationCheck.pageName)
        val web = Robolectric.buildActivity(WebActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // pageFragment() must return the page's fragment, whose web view carries the same
        // interface.
        val view = web.get().pageFragment()!!.webView
        val pass = """{"recordLocator":"QX7KPM","customerNumber":"C0002","journeys":[${journey("203", "2099-02-10T08:00:00", "2099-02-10T09:00:00")}]}"""
        (shadowOf(view).getJavascriptInterface(CommonJavaScriptInterface.JAVA_SCRIPT_INTERFACE_NAME) as CommonJavaScriptInterface).mobileTicket(pass)

        var stored: List<MobileTicket>? = null
        get<MobileTicketRepository>(MobileTicketRepository::class.java).getAll().observeForever { stored = it }
        idleUntil { stored?.any { it.recordLocator == "QX7KPM" } == true }
        web.pause().stop().destroy()
        // Exactly one row may hold that locator, so the pass is stored once.
        assertEquals(1, stored!!.count { it.recordLocator == "QX7KPM" })
        // the pass database outlives the test's application: leave it as found
        Thread { get<MobileTicketRepository>(MobileTicketRepository::class.java).delete("QX7KPM") }.apply { start(); join() }
    }

    @Test
    fun twoPassesOfOneBookingSavedTogetherAreBothKept() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup()
        val tickets = TicketManager.getInstance()
        idleUntil { tickets.mobileTicketModelList.value != null }

        // the check-in answers arrive on background threads, before the main thread has published the first
        Thread {
            // Both calls run one after the other on one worker thread, with the same locator and
            // different flights; the assertions below require one merged row that carries both.
            tickets.addMobileTicket("""{"recordLocator":"QX7KPN","journeys":[${journey("301", "2099-03-10T08:00:00", "2099-03-10T09:00:00")}]}""", JSONObject())
            tickets.addMobileTicket("""{"recordLocator":"QX7KPN","journeys":[${journey("302", "2099-03-12T08:00:00", "2099-03-12T09:00:00")}]}""", JSONObject())
        }.apply { start(); join() }

        var stored: List<MobileTicket>? = null
        get<MobileTicketRepository>(MobileTicketRepository::class.java).getAll().observeForever { stored = it }
        idleUntil { stored?.any { it.recordLocator == "QX7KPN" } == true }
        main.pause().stop().destroy()
        // single() fails if two rows share the locator.
        val pass = stored!!.single { it.recordLocator == "QX7KPN" }.data
        // The row is removed before the assertion, so even a failing run leaves the database as
        // found.
        Thread { get<MobileTicketRepository>(MobileTicketRepository::class.java).delete("QX7KPN") }.apply { start(); join() }
        // Both flight numbers, quoted, must appear in the one stored data string.
        assertTrue(pass, "\"301\"" in pass && "\"302\"" in pass)
    }
}
