package com.norlanex.jejuair.android16.ui.dialog.calendar

import android.os.Looper
import backend.BackendServer
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.main.fragment.home.answerStartAlerts
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType
import com.norlanex.jejuair.android16.util.DateUtils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.Calendar

/** The booking tab's date button opens the calendar with each day's lowest fare; the day picked goes back to the booking box. */
@RunWith(RobolectricTestRunner::class)
class LowestFareCalendarTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun daysShowTheirLowestFareAndThePickReturns() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        activity.switchFragment(MainActivity.FragmentType.Reservation)
        shadowOf(Looper.getMainLooper()).idle()
        val booking = activity.mTabFragment2!!
        booking.viewModel.onSelectListener(TripType.OneWay.ordinal)
        booking.viewModel.setDepartures(StationsItem(stationCode = "GMP", stationName = "Seoul", countryCode = "KR"))
        booking.viewModel.setArrivals(StationsItem(stationCode = "CJU", stationName = "Jeju", countryCode = "KR"))
        booking.viewModel.onDateBtnClick()
        shadowOf(Looper.getMainLooper()).idle()

        val calendar = booking.childFragmentManager.fragments.filterIsInstance<CalendarDialog>().single()
        fun fareDays() = calendar.viewModel.calendarList.value.orEmpty().flatMap { it.dayList.orEmpty() }
            .filter { it.origin?.lowestFareAmount != null }
        repeat(250) {
            if (fareDays().isEmpty()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // GMP-CJU flies every day: the fares asked for from the 1st of the month begin today, none on a past day
        val day = fareDays().first()
        assertEquals(DateUtils.toCalendar(Calendar.getInstance(), "yyyyMMdd"), DateUtils.toCalendar(day.calendar, "yyyyMMdd"))
        calendar.viewModel.onItemDateListener(day)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(calendar.viewModel.startPareText.get()!!.isNotEmpty())
        calendar.viewModel.onConfirmBtnClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(DateUtils.toCalendar(day.calendar, "yyyyMMdd"),
            DateUtils.toCalendar(booking.viewModel.reservationDepartureDate.value, "yyyyMMdd"))
    }
}
