/*
 * Signs member1 in on the main activity, moves to the booking tab, sets a one-way GMP to CJU trip
 * and chooses the gift fare. It then opens the bottom list of the member's gift tickets and picks
 * the first ticket. The test checks the ticket numbers and the label shown in the list. It also
 * checks that the booking view model keeps the picked voucher and that search becomes enabled.
 * Each test starts its own BackendServer, with BASE_URL, IBE_URL and CHECKIN_URL pointed at it.
 */
package com.norlanex.jejuair.android16.ui.dialog.bottom

import android.os.Looper
import backend.BackendServer
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.model.service.VoucherItem
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.main.fragment.home.answerStartAlerts
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.BookType
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.signInMember1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** A member choosing the gift-ticket fare on the booking tab picks one of the member's tickets from the bottom list; the pick goes back to the booking box. */
@RunWith(RobolectricTestRunner::class)
class GiftTicketDialogTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url(); CHECKIN_URL = server.url()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun pickedGiftTicketGoesBackToTheBookingBox() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        signInMember1(activity)
        activity.switchFragment(MainActivity.FragmentType.Reservation)
        shadowOf(Looper.getMainLooper()).idle()
        // The booking tab fragment is read only after switching and idling; !! fails if it was
        // never made.
        val booking = activity.mTabFragment2!!
        // The trip type is passed as the TripType ordinal, the form onSelectListener takes.
        booking.viewModel.onSelectListener(TripType.OneWay.ordinal)
        booking.viewModel.setDepartures(StationsItem(stationCode = "GMP", stationName = "Seoul", countryCode = "KR"))
        booking.viewModel.setArrivals(StationsItem(stationCode = "CJU", stationName = "Jeju", countryCode = "KR"))
        booking.viewDataBinding.fragmentReservationRadiobtnGift.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The book type is also stored as an ordinal; matching BookType.Gift shows that the radio
        // click reached the view model.
        assertEquals(BookType.Gift.ordinal, booking.viewModel.reservationBookType.value)
        // Waits for DataListGift to load from the server, at most 250 rounds of 20 ms (about 5
        // seconds); once it is loaded the remaining rounds do nothing, so the loop always runs to
        // its end.
        repeat(250) {
            if (booking.viewModel.DataListGift.value.isNullOrEmpty()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        booking.viewModel.onGiftClick()
        shadowOf(Looper.getMainLooper()).idle()
        // single throws if the list did not open or opened twice.
        val dialog = booking.childFragmentManager.fragments.filterIsInstance<CommonBottomDialog>().single()
        val tickets = dialog.list
        assertEquals(listOf("V0001", "V0002"), tickets.map { (it.item as VoucherItem).voucherReferenceNo })
        // Only the label's start is checked; what follows "(~" depends on the ticket data.
        assertTrue(tickets[0].displayName!!.startsWith("One-way gift ticket (~"))
        // Picks the first ticket through the bottom dialog's view model listener rather than
        // through a view.
        dialog.viewModel.onItemListener(tickets[0])
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals("V0001", booking.viewModel.selectedGiftTicket.value?.voucherReferenceNo)
        // isSearchEnabled is an observable field read with get(); with route, one-way trip and
        // ticket all set, it must be true.
        assertEquals(true, booking.viewModel.isSearchEnabled.get())
    }
}
