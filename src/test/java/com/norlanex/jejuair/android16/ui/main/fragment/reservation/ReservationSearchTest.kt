/*
 * Robolectric tests of the booking tab that run against a local BackendServer. Before each test,
 * start points the base and booking URLs and the queue service's protocol, host and port at that
 * server, and stop shuts the server down afterwards. searchGmpToCju is shared by both tests. It
 * builds MainActivity, answers the start alerts and switches to the reservation fragment. It then
 * fills a one-way GMP to CJU search with passenger counts 1, 0, 0 and polls until an activity has
 * been started. One test reads that started intent; the other waits on the view model's recent
 * list.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import android.os.Looper
import backend.BackendServer
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenSetting
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.main.fragment.home.answerStartAlerts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.net.URLDecoder

/** The booking tab: a one-way search, once through the traffic queue, opens the availability page with the route as POST data and is kept among the recent routes. */
@RunWith(RobolectricTestRunner::class)
class ReservationSearchTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url()
        QuavifenSetting.QUAVIFEN_PROTOCOL = "http"
        QuavifenSetting.QUAVIFEN_HOST = "127.0.0.1"
        QuavifenSetting.QUAVIFEN_PORT = server.url().substringAfterLast(':').toInt()
    }

    @After
    fun stop() = server.stop()

    private fun searchGmpToCju(): Pair<MainActivity, ReservationFragment> {
        // setup() takes the activity through create, start and resume before the looper is idled
        // for its posted work.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        activity.switchFragment(MainActivity.FragmentType.Reservation)
        shadowOf(Looper.getMainLooper()).idle()
        val booking = activity.mTabFragment2!!
        // The trip type is passed as the enum's ordinal, not as the enum itself.
        booking.viewModel.onSelectListener(TripType.OneWay.ordinal)
        booking.viewModel.setDepartures(StationsItem(stationCode = "GMP", stationName = "Seoul", countryCode = "KR"))
        booking.viewModel.setArrivals(StationsItem(stationCode = "CJU", stationName = "Jeju", countryCode = "KR"))
        booking.viewModel.setPassengers(1, 0, 0)
        booking.viewModel.onSearchBtnClick()
        // the search passes the traffic queue (nobody waiting) before the page opens
        repeat(300) {
            // This polls at most 300 rounds of a 20 ms sleep plus a looper idle. Once an activity
            // has started, the remaining rounds do nothing. peek leaves the intent queued so the
            // test can take it with nextStartedActivity.
            if (shadowOf(activity).peekNextStartedActivity() == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        return activity to booking
    }

    @Test
    fun oneWaySearchOpensTheAvailabilityPage() {
        val (activity, _) = searchGmpToCju()
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PageList.Web_Reservation.pageName, next.getStringExtra("page_name"))
        // post_data arrives URL-encoded, so it is decoded before the JSON fragments are searched.
        // The whole decoded body serves as the assertion message.
        val post = URLDecoder.decode(next.getStringExtra("post_data")!!, "UTF-8")
        assertTrue(post, post.contains("\"tripType\":\"OW\"") && post.contains("\"originAirport\":\"GMP\"") && post.contains("\"destinationAirport\":\"CJU\""))
    }

    @Test
    fun searchedRouteComesBackInTheRecentList() {
        val (_, booking) = searchGmpToCju()
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            // return@repeat only skips the sleep for this round. Later rounds still idle the
            // looper, and the loop ends after 100 rounds either way.
            if (booking.viewModel.recentItemData.value?.isNotEmpty() == true) return@repeat
            Thread.sleep(20)
        }
        // single() fails if the list is still empty after the wait or holds more than one route.
        val recent = booking.viewModel.recentItemData.value!!.single()
        assertTrue(recent.departures.contains("GMP") && recent.arrivals.contains("CJU") && recent.tripType == "OW")
    }
}
