/*
 * Opens the main activity on the home tab and waits for the departure stations from the
 * BackendServer. It then shows the airport picker and drives the picker's view model. The picked
 * departure must appear in the recent-airport list. Once the arrivals for that departure load, the
 * picked arrival must fill the home view model's departure and arrival. Each test gets a fresh
 * server in start, which stop shuts down, with BASE_URL and IBE_URL pointed at it.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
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

/** The airport picker from the home search box: a departure asks the back end for its arrivals; the pair goes back to the box. */
@RunWith(RobolectricTestRunner::class)
class AirPortDialogTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url()
    }

    @After
    fun stop() = server.stop()

    /**
     * Tries at most 200 rounds with 20 ms sleeps, roughly 4 seconds, returning as soon as done
     * holds; on timeout it returns silently and the next assertion fails.
     */
    private fun idleUntil(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun departureThenArrivalFillsTheSearchBox() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        val home = activity.mTabFragment1!!
        // The departure list must be loaded first, so the picker opens with its regions and
        // airports already present.
        idleUntil { home.viewModel.departureStationsItem.value?.data?.data?.stations?.isNotEmpty() == true }
        home.onStateChanged(BaseReservationState.onShowAirPort_1st_Departure)
        shadowOf(Looper.getMainLooper()).idle()

        // The picker is found by its class's simple name used as the fragment tag; the cast throws
        // if it was not shown.
        val picker = home.childFragmentManager.findFragmentByTag(AirPortDialog::class.java.simpleName) as AirPortDialog
        // the departure regions and their airports show as rows
        val screen = picker.requireView()
        // An explicit measure and layout at 1080 by 1920 makes both RecyclerViews bind rows, so
        // childCount counts the rows that fit.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        assertTrue(screen.findViewById<RecyclerView>(R.id.recycler_departure_main)!!.childCount > 0)
        assertTrue(screen.findViewById<RecyclerView>(R.id.recycler_departure_sub)!!.childCount > 0)
        // first throws NoSuchElementException if GMP is missing from the origin list, which fails
        // the test at this step.
        picker.viewModel.onItemDepartureSubListener(picker.viewModel.originList.value!!.first { it.stationCode == "GMP" })
        // the departure is listed among the recent airports (those of the app's language and country)
        idleUntil { picker.viewModel.searchStationList.value?.isNotEmpty() == true }
        assertEquals(listOf("GMP"), picker.viewModel.searchStationList.value?.map { it.stationCode })
        // CJU appears in searchList only after the arrivals for GMP have come back from the
        // server.
        idleUntil { picker.viewModel.searchList.value?.any { it.stationCode == "CJU" } == true }
        picker.viewModel.onItemArrivalsSubListener(picker.viewModel.searchList.value!!.first { it.stationCode == "CJU" })
        shadowOf(Looper.getMainLooper()).idle()

        // Both values are read from the home view model, not the picker, so they show that the
        // pair actually went back to the search box.
        assertEquals("GMP", home.viewModel.reservationDeparture.value?.stationCode)
        assertEquals("CJU", home.viewModel.reservationArrivals.value?.stationCode)
    }
}
