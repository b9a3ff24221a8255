/*
 * Holds two tests of the passenger dialog opened from the home tab for a GMP to CJU trip, each
 * with its own BackendServer. The first starts from one passenger and taps the infant plus button
 * twice, expecting the count to stop at 1. It then confirms and expects the home view model to
 * hold one infant. The second opens the age calculator, enters a birth year, and picks the month
 * and day from bottom lists the dialog opens. It then expects the result's layout to be visible
 * and its text laid out.
 */
package com.norlanex.jejuair.android16.ui.dialog.passengers

import android.os.Looper
import backend.BackendServer
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.model.service.StationsItem
import com.norlanex.jejuair.android16.ui.dialog.bottom.CommonBottomDialog
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import com.norlanex.jejuair.android16.ui.main.fragment.home.answerStartAlerts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The passenger dialog from the home search box: no more infants than adults; the choice goes back to the box. */
@RunWith(RobolectricTestRunner::class)
class PassengersDialogTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun infantsStayWithinTheAdultCount() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        val home = activity.mTabFragment1!!
        home.viewModel.setDepartures(StationsItem(stationCode = "GMP", stationName = "Seoul", countryCode = "KR"))
        home.viewModel.setArrivals(StationsItem(stationCode = "CJU", stationName = "Jeju", countryCode = "KR"))
        // One adult and no other passengers, so at most one infant is allowed.
        home.viewModel.setPassengers(1, 0, 0)
        home.onStateChanged(BaseReservationState.onShowPassengers)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = home.childFragmentManager.findFragmentByTag(PassengersDialog::class.java.simpleName) as PassengersDialog
        val view = dialog.requireView()
        // The second tap must be refused, because infants may not outnumber adults; the count
        // stays at 1, not 2.
        repeat(2) { view.findViewById<android.view.View>(R.id.dialog_passengers_btn_infant_plus)!!.performClick() }
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, dialog.viewModel.infant.get())
        // onConfrimBtnClick is used as it stands; confirming copies the count to the home view
        // model.
        dialog.viewModel.onConfrimBtnClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(1, home.viewModel.passengers_Infant.value)
    }

    @Test
    fun ageCalculatorShowsItsResult() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        val home = activity.mTabFragment1!!
        home.viewModel.setDepartures(StationsItem(stationCode = "GMP", stationName = "Seoul", countryCode = "KR"))
        home.viewModel.setArrivals(StationsItem(stationCode = "CJU", stationName = "Jeju", countryCode = "KR"))
        home.onStateChanged(BaseReservationState.onShowPassengers)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = home.childFragmentManager.findFragmentByTag(PassengersDialog::class.java.simpleName) as PassengersDialog
        val view = dialog.requireView()
        // A tap on the info text comes before the year, month and day fields are used.
        view.findViewById<android.view.View>(R.id.dialog_passengers_txt_info)!!.performClick()
        view.findViewById<android.widget.EditText>(R.id.dialog_passengers_edit_year)!!.setText("2024")
        // Month and day are each picked from a bottom list. The field click opens the list, last()
        // takes the newest one, and the entry is matched by its displayName, "3" or "1".
        for ((field, pick) in listOf(R.id.dialog_passengers_edit_month to "3", R.id.dialog_passengers_edit_day to "1")) {
            view.findViewById<android.view.View>(field)!!.performClick()
            shadowOf(Looper.getMainLooper()).idle()
            val bottom = dialog.childFragmentManager.fragments.filterIsInstance<CommonBottomDialog>().last()
            bottom.viewModel.onItemListener(bottom.list.first { it.displayName == pick })
            // idleFor 100 ms, rather than idle, also runs work posted with a delay within that
            // span.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        }

        val result = view.findViewById<android.widget.TextView>(R.id.dialog_passengers_txt_calculation_result)!!
        assertEquals(android.view.View.VISIBLE, view.findViewById<android.view.View>(R.id.dialog_passengers_txt_calculation_result_layout)!!.visibility)
        // The TextView's layout stays null until it has been measured and laid out, so a non-null
        // layout shows that the result was rendered.
        assertNotNull(result.layout)
    }
}
