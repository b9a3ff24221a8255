/*
 * Checks that a one-way search from the home box first waits in the Quavifen traffic queue and
 * only then starts the reservation page. start() points the base, booking and QuavifenSetting
 * addresses at the BackendServer. It also seeds the server's "queue" data with one action that has
 * no one waiting and one with 150 waiting ahead. The test fills in the search through the view
 * model, then polls the main looper while reading the QuavifenDialog's wait texts. Finally it
 * checks the started page and that the queue was asked at least three times.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.os.Looper
import backend.BackendServer
import com.google.gson.JsonParser
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenDialog
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenSetting
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A search from the home box waits its turn in the traffic queue before the availability page opens. */
@RunWith(RobolectricTestRunner::class)
class HomeTrafficQueueTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url()
        QuavifenSetting.QUAVIFEN_PROTOCOL = "http"
        QuavifenSetting.QUAVIFEN_HOST = "127.0.0.1"
        QuavifenSetting.QUAVIFEN_PORT = server.url().substringAfterLast(':').toInt()
        // 150 searches ahead, 100 let through a second: two waits before the turn comes
        server.putData("queue", JsonParser.parseString(
            """{"service_2":{"act_3":{"waiting":0,"tps":100},"act_6":{"waiting":150,"tps":100,"behind":4}}}"""))
    }

    @After
    fun stop() = server.stop()

    @Test
    fun searchOpensTheBookingPageWhenItsTurnComes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        val home = activity.mTabFragment1!!
        // The trip type is passed as the enum ordinal; departure, arrival and one passenger in the
        // first count are set before the search click.
        home.viewModel.onSelectListener(TripType.OneWay.ordinal)
        home.viewModel.setDepartures(StationsItem(stationCode = "GMP", stationName = "Seoul", countryCode = "KR"))
        home.viewModel.setArrivals(StationsItem(stationCode = "CJU", stationName = "Jeju", countryCode = "KR"))
        home.viewModel.setPassengers(1, 0, 0)
        home.viewModel.onReservationClick()
        shadowOf(Looper.getMainLooper()).idle()
        // Right after the click no page may have started, since the search is held in the queue.
        assertNull(shadowOf(activity).peekNextStartedActivity())

        // meanwhile the queue's dialog shows how many are ahead
        var ahead = ""
        var waitTime = ""
        // Runs 300 rounds of at least 20 ms real time each; once a page has started, the later
        // rounds do nothing. ifEmpty keeps the last non-empty text, so a view cleared at the end
        // does not wipe the reading.
        repeat(300) {
            if (shadowOf(activity).peekNextStartedActivity() == null) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
                activity.supportFragmentManager.fragments.filterIsInstance<QuavifenDialog>().firstOrNull()
                    ?.let {
                        ahead = it.viewDataBinding.quavifenDialogWaitNumberTextview.text.toString().ifEmpty { ahead }
                        waitTime = it.viewDataBinding.quavifenDialogWaitTimeTextview.text.toString().ifEmpty { waitTime }
                    }
            }
        }
        // The count text is checked only by its ending, so the number itself is not fixed.
        assertTrue(ahead, ahead.endsWith("people ahead of you"))
        // under a minute to wait: the wait reads in seconds
        assertTrue(waitTime, Regex("[12] s(ec|econds)?").matches(waitTime))
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PageList.Web_Reservation.pageName, next.getStringExtra("page_name"))
        // At least three GET /queue requests: the first entry and the two waits the seeded numbers
        // force.
        assertTrue(server.served().count { it == "GET /queue" } >= 3)
    }
}
