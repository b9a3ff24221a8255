/*
 * Robolectric tests of the fourth main tab, which is the flight schedule and status screen. start
 * points the base, booking, check-in and CMS URLs at a local BackendServer and sets the local
 * repository's firstPushShow flag before any activity is built. Each test opens MainActivity,
 * clicks tab4, drives the schedule fragment's view model and calls onRequestScheduleInfo.
 * idleUntil then waits until a WebActivity intent is seen. The tests check that intent's page_name
 * and its URL-encoded post_data.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.schedule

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
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.web.WebActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder
import java.time.Duration
import java.time.LocalDate
import java.time.format.DateTimeFormatter

/** Without a booking the fourth tab is the flight schedule: a search by route opens the schedule page with the day's flights. */
@RunWith(RobolectricTestRunner::class)
class ScheduleTabTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url(); CHECKIN_URL = server.url(); CMS_URL = server.url() + "/cms/images"
        // This is set through Koin before MainActivity is built, so the screens read true from the
        // start.
        get<LocalRepository>(LocalRepository::class.java).firstPushShow = true
    }

    @After
    fun stop() = server.stop()

    private fun idleUntil(done: () -> Boolean) {
        // The deadline is wall-clock time. After 10 s the wait simply ends, and the caller's own
        // assertions report the failure.
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            // Each round advances the main looper by 50 ms of virtual time for delayed posts. The
            // 20 ms real sleep lets replies from background threads arrive.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    @Test
    fun flightNumberWithTheCarrierCodeFindsTheFlightsStatus() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.tab4)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val vm = activity.mTabFragment4_1!!.viewModel
        // the flight status tab, by flight number, as typed
        vm.onTabListener(false)
        activity.findViewById<View>(R.id.fragment_status_radiobtn_flightno)!!.performClick()
        vm.statusFlightNoText.value = "7C102"
        vm.onRequestScheduleInfo()
        var page: Intent? = null
        // nextStartedActivity removes each intent it returns, so the lambda keeps the latest
        // non-null one in page. An intent for some other activity does not end the wait; a later
        // WebActivity intent replaces it.
        idleUntil { page = shadowOf(activity).nextStartedActivity ?: page; page?.component?.className == WebActivity::class.java.name }

        // Only the path end is checked here, not the host or language prefix.
        assertTrue(page!!.getStringExtra("page_name")!!.endsWith("/prepare/flight/viewStatusOfFlight.do"))
        // flight 102 flies CJU-GMP every day
        val body = URLDecoder.decode(page!!.getStringExtra("post_data"), "UTF-8")
        // The assertion expects the typed 7C102 to reach the page as fltNo 102, without the
        // carrier code.
        assertTrue(body.contains("\"fltNo\":\"102\"") && body.contains("\"depAirport\":\"CJU\""))
    }

    @Test
    fun routeSearchOpensTheSchedulePageWithTheDaysFlights() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.tab4)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val schedule = activity.mTabFragment4_1!!
        assertTrue(schedule.isVisible)

        // the airport dialogs hand back two of the stations the main screen loaded
        val vm = schedule.viewModel
        // The departure stations load in the background, and the chain of non-null assertions
        // below fails if any level of that response is null.
        idleUntil { vm.departureStationsItem.value != null }
        val stations = vm.departureStationsItem.value!!.data!!.data!!.stations!!.filterNotNull()
        // first throws if the loaded stations contain no GMP or no CJU.
        vm.setScheduleStations(stations.first { it.stationCode == "GMP" }, stations.first { it.stationCode == "CJU" })
        // Comparing with true rather than using assertTrue also fails when the value is null.
        assertEquals(true, vm.scheduleValidateSearchBtn.value)
        vm.onRequestScheduleInfo()
        var page: Intent? = null
        idleUntil { page = shadowOf(activity).nextStartedActivity ?: page; page?.component?.className == WebActivity::class.java.name }

        // The expected URL is BASE_URL, a slash, the app's language code and the schedule path.
        // For language code ko this gives BASE_URL/ko/prepare/flight/viewScheduleInfoDetail.do.
        assertEquals(BASE_URL + "/" + JejuAirApp.instance.LanguageCode() + "/prepare/flight/viewScheduleInfoDetail.do", page!!.getStringExtra("page_name"))
        val body = URLDecoder.decode(page!!.getStringExtra("post_data"), "UTF-8")
        // flight 101 flies GMP-CJU every day
        assertTrue(body.contains("\"fltNo\":\"101\""))
        // BASIC_ISO_DATE writes today as eight digits (year, month, day) with no separators, and
        // depDate must match that form exactly.
        assertTrue(body.contains("\"depDate\":\"" + LocalDate.now().format(DateTimeFormatter.BASIC_ISO_DATE) + "\""))
    }
}
