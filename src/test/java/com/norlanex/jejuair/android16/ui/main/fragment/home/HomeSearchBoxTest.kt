package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.os.Looper
import android.widget.TextView
import backend.BackendServer
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home search box: dates asked for before the stations show the no-journey alert (after the first-start alerts are answered). */
@RunWith(RobolectricTestRunner::class)
class HomeSearchBoxTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun calendarWithoutStationsShowsTheNoJourneyAlert() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        val home = activity.mTabFragment1!!
        home.viewModel.setDepartures(null)
        home.onStateChanged(BaseReservationState.onShowCalendar)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        val message = dialog.findViewById<TextView>(R.id.dialog_common_txt_message)!!.text.toString()
        assertEquals(activity.getString(R.string.main_reservation_txt25), message)
    }
}
