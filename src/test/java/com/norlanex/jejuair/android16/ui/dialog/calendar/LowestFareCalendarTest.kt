/*
 * Holds two tests of the calendar that the booking tab opens from its date button, each against a
 * fresh BackendServer. The first, on GMP to CJU, waits for days with a lowest fare and checks that
 * the first such day is today. It then taps the first fare day in the first month row and
 * confirms, expecting that day as the booking's departure date. The second, on ICN to BKK, finds a
 * bookable day marked noFlights in a shown month and sends it a raw touch. It expects the
 * calendar's start date not to become that day. Both poll the calendar view model with repeat
 * loops.
 */
package com.norlanex.jejuair.android16.ui.dialog.calendar

import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlanex.jejuair.android16.R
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
import org.junit.Assert.assertNotEquals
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
        // Every day of every month that carries a lowest fare; it is empty while the fares are
        // loading, and orEmpty keeps null month or day lists from throwing.
        fun fareDays() = calendar.viewModel.calendarList.value.orEmpty().flatMap { it.dayList.orEmpty() }
            .filter { it.origin?.lowestFareAmount != null }
        // Up to 250 rounds of 20 ms sleeps plus main-looper idling, about 5 seconds, for the fare
        // request to fill the calendar; after that the loop keeps counting but does nothing.
        repeat(250) {
            if (fareDays().isEmpty()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // GMP-CJU flies every day: the fares asked for from the 1st of the month begin today, none on a past day
        assertEquals(DateUtils.toCalendar(Calendar.getInstance(), "yyyyMMdd"), DateUtils.toCalendar(fareDays().first().calendar, "yyyyMMdd"))
        // the months are rows, each a grid of seven days a week; the user taps a day with a fare in the first month shown
        val months = calendar.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        // The first laid-out month row; getChildAdapterPosition maps it back to its entry in
        // calendarList.
        val first = months.getChildAt(0)
        val month = calendar.viewModel.calendarList.value!![months.getChildAdapterPosition(first)]
        // Each month row holds its own day grid with the same id as the outer list, so the lookup
        // starts from the row and not from the dialog.
        val grid = first.findViewById<RecyclerView>(R.id.recycler)!!
        // Seven columns, one per weekday.
        assertEquals(7, (grid.layoutManager as GridLayoutManager).spanCount)
        // The same index is used for dayList and for the grid's adapter positions, so the test
        // relies on the grid showing dayList in order.
        val index = month.dayList!!.indexOfFirst { it.origin?.lowestFareAmount != null }
        val day = month.dayList!![index]
        grid.findViewHolderForAdapterPosition(index)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // startPareText is used as it stands; after a fare day is picked it must hold text.
        assertTrue(calendar.viewModel.startPareText.get()!!.isNotEmpty())
        // The pick reaches the booking box only after confirm.
        calendar.requireView().findViewById<View>(R.id.dialog_calendar_btn_confirm)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The booking's departure date must be the tapped day, compared by date only.
        assertEquals(DateUtils.toCalendar(day.calendar, "yyyyMMdd"),
            DateUtils.toCalendar(booking.viewModel.reservationDepartureDate.value, "yyyyMMdd"))
    }

    @Test
    fun aDayWithoutFlightsCannotBePicked() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        activity.switchFragment(MainActivity.FragmentType.Reservation)
        shadowOf(Looper.getMainLooper()).idle()
        val booking = activity.mTabFragment2!!
        booking.viewModel.onSelectListener(TripType.OneWay.ordinal)
        booking.viewModel.setDepartures(StationsItem(stationCode = "ICN", stationName = "Seoul", countryCode = "KR"))
        booking.viewModel.setArrivals(StationsItem(stationCode = "BKK", stationName = "Bangkok", countryCode = "TH"))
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
        // ICN-BKK flies on Tuesdays, Thursdays and Saturdays: the user taps a bookable day of a month shown that has no flight
        val months = calendar.requireView().findViewById<RecyclerView>(R.id.recycler)!!
        // Only rows currently laid out are searched; first throws if none of them holds a bookable
        // day without flights.
        val shown = (0 until months.childCount).map { months.getChildAt(it) }
        val first = shown.first { view ->
            calendar.viewModel.calendarList.value!![months.getChildAdapterPosition(view)].dayList!!.any {
                // todayYearCheck on the day's year, month and day picks the bookable days the
                // comment above speaks of; the !! assumes that every day in these lists has all
                // three set.
                it.origin?.noFlights == true && DateUtils.todayYearCheck(it.year!!, it.month!!, it.day!!)
            }
        }
        val month = calendar.viewModel.calendarList.value!![months.getChildAdapterPosition(first)]
        val index = month.dayList!!.indexOfFirst { it.origin?.noFlights == true && DateUtils.todayYearCheck(it.year!!, it.month!!, it.day!!) }
        val cell = first.findViewById<RecyclerView>(R.id.recycler)!!.findViewHolderForAdapterPosition(index)!!.itemView
        // Sends a tap as a DOWN and an UP 50 ms apart at point (1, 1) inside the cell, so the
        // cell's own touch handling decides the outcome instead of performClick.
        val time = SystemClock.uptimeMillis()
        cell.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, 1f, 1f, 0))
        cell.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, 1f, 1f, 0))
        shadowOf(Looper.getMainLooper()).idle()

        // Passes when no start date is set, because null differs from the day's text, or when some
        // other day is set.
        assertNotEquals(DateUtils.toCalendar(month.dayList!![index].calendar, "yyyyMMdd"),
            calendar.viewModel.startDateData.value?.calendar?.let { DateUtils.toCalendar(it, "yyyyMMdd") })
    }
}
