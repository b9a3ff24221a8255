/*
 * Signs member1 in, sets a one-way GMP to CJU trip for one passenger on the booking tab, and opens
 * the coupon dialog. The dialog loads the member's coupons from a fresh BackendServer. The test
 * checks the three coupons and their rows, and that a group coupon with one passenger brings up a
 * message dialog. It checks that confirming the first coupon sets the booking's promotion code and
 * applyPromotion. Reopening the dialog must show that coupon selected, and confirming again must
 * keep it. The reopened dialog is a new instance, found again among the child fragments.
 */
package com.norlanex.jejuair.android16.ui.dialog.coupon

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.main.fragment.home.answerStartAlerts
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.ReservationFragment.TripType
import com.norlanex.jejuair.android16.ui.main.fragment.reservation.signInMember1
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A member's coupon button on the booking tab lists the member's coupons for the trip; a usable pick becomes the booking's promotion code. */
@RunWith(RobolectricTestRunner::class)
class CouponDialogTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url(); CHECKIN_URL = server.url()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun pickedCouponGoesBackToTheBookingBox() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        signInMember1(activity)
        activity.switchFragment(MainActivity.FragmentType.Reservation)
        shadowOf(Looper.getMainLooper()).idle()
        val booking = activity.mTabFragment2!!
        booking.viewModel.onSelectListener(TripType.OneWay.ordinal)
        booking.viewModel.setDepartures(StationsItem(stationCode = "GMP", stationName = "Seoul", countryCode = "KR"))
        booking.viewModel.setArrivals(StationsItem(stationCode = "CJU", stationName = "Jeju", countryCode = "KR"))
        // A total of one passenger, fewer than the group coupon's two.
        booking.viewModel.setPassengers(1, 0, 0)
        booking.viewModel.onSelectCouponClick()
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = booking.childFragmentManager.fragments.filterIsInstance<CouponDialog>().single()
        // Waits up to 250 rounds of 20 ms for the coupons to load; the extra rounds after loading
        // do nothing.
        repeat(250) {
            if (dialog.viewModel.couponList.value.isNullOrEmpty()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        val coupons = dialog.viewModel.couponList.value!!
        assertEquals(listOf("C100", "C101", "C102"), coupons.map { it.coupon.userPromcd })
        // the list lays its coupons out as rows
        val screen = dialog.requireView()
        // An explicit measure and layout at 1080 by 1920 makes the list bind its rows.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        // All three rows fit in 1920 pixels, so childCount equals the coupon count.
        assertEquals(3, screen.findViewById<RecyclerView>(R.id.recycler)!!.childCount)
        // the group coupon needs two passengers: the dialog says so and keeps no pick
        dialog.viewModel.onSelectCouponListener(coupons[2])
        shadowOf(Looper.getMainLooper()).idle()
        // The message must be exactly the main_coupon_txt37 string; the latest dialog is the one
        // the refused pick opened.
        assertEquals(activity.getString(R.string.main_coupon_txt37),
            ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_common_txt_message)!!.text.toString())
        // Closed before the next pick, so the next getLatestDialog check is not looking at it.
        ShadowDialog.getLatestDialog().dismiss()

        // The plain coupon is picked and confirmed with no idle in between; the result reaches the
        // booking box on the idle that follows.
        dialog.viewModel.onSelectCouponListener(coupons[0])
        dialog.viewModel.onConfirmBtnClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("C100", booking.viewModel.reservationPromotionCode.value)
        assertEquals(true, booking.viewModel.applyPromotion.value)

        // opened again, the dialog shows the chosen coupon picked, and confirming keeps it
        booking.viewModel.onSelectCouponClick()
        shadowOf(Looper.getMainLooper()).idle()
        // A new CouponDialog instance; single throws if the old one is still attached alongside
        // it.
        val again = booking.childFragmentManager.fragments.filterIsInstance<CouponDialog>().single()
        repeat(250) {
            if (again.viewModel.couponList.value.isNullOrEmpty()) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        // isSelected == true turns null into false, so only C100 counts as picked.
        assertEquals(listOf(true, false, false), again.viewModel.couponList.value!!.map { it.isSelected == true })
        again.viewModel.onConfirmBtnClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("C100", booking.viewModel.reservationPromotionCode.value)
        assertEquals(true, booking.viewModel.applyPromotion.value)
    }
}
