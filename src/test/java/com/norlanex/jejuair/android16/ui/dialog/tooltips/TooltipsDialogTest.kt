/*
 * Drives MainActivity's booking tab under Robolectric against a local BackendServer to check the
 * promotion TooltipsDialog. Each test builds the activity, answers the start alerts, switches to
 * the Reservation fragment and taps the promotion tip, idling the main looper after every step so
 * posted work runs before the next lookup. One test follows a link row and checks the next started
 * activity. The other saves and parcels the activity's state, recreates it and compares the
 * restored dialog's rows with the ones captured before.
 */
package com.norlanex.jejuair.android16.ui.dialog.tooltips

import android.os.Bundle
import android.os.Looper
import android.os.Parcel
import backend.BackendServer
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.main.fragment.home.answerStartAlerts
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The promotion tooltip on the booking tab: its link row opens the events page and closes the tooltip. */
@RunWith(RobolectricTestRunner::class)
class TooltipsDialogTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        // Both URLs are set before any activity is built, so the screens' requests reach this
        // server.
        BASE_URL = server.url(); IBE_URL = server.url()
    }

    @After
    fun stop() = server.stop()

    @Test
    fun linkRowOpensItsPage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        activity.switchFragment(MainActivity.FragmentType.Reservation)
        shadowOf(Looper.getMainLooper()).idle()
        // mTabFragment2 is read only after the Reservation switch and the idle above; if it were
        // still null, the !! would throw.
        val booking = activity.mTabFragment2!!
        booking.viewModel.onTipPromotionBtnClick()
        shadowOf(Looper.getMainLooper()).idle()

        // The dialog is found in the booking fragment's child manager under the tag of its class's
        // simple name.
        val tooltip = booking.childFragmentManager.findFragmentByTag(TooltipsDialog::class.java.simpleName) as TooltipsDialog
        // Takes the first row that carries a link; first throws NoSuchElementException if none of
        // the server's rows has one.
        val link = tooltip.viewModel.tooltipsList.value!!.first { it.link != null }.link!!
        tooltip.viewModel.onLinkListener(link)
        shadowOf(Looper.getMainLooper()).idle()

        // The opened page is read from the "page_name" extra of the next activity the screen
        // started.
        assertEquals(PageList.Web_MoreEvents.pageName, shadowOf(activity).nextStartedActivity.getStringExtra("page_name"))
        // isAdded false shows that the dialog dismissed itself after handing on the link.
        assertFalse(tooltip.isAdded)
    }

    @Test
    fun rotatedTooltipKeepsItsRows() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        controller.get().switchFragment(MainActivity.FragmentType.Reservation)
        shadowOf(Looper.getMainLooper()).idle()
        controller.get().mTabFragment2!!.viewModel.onTipPromotionBtnClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The rows are captured before the recreate so they can be compared with the restored
        // dialog's.
        val rows = (controller.get().mTabFragment2!!.childFragmentManager.findFragmentByTag(TooltipsDialog::class.java.simpleName) as TooltipsDialog).viewModel.tooltipsList.value!!

        // the saved screen must also go into a parcel, as when the process is stopped in the background
        Parcel.obtain().writeBundle(Bundle().also { controller.saveInstanceState(it) })
        // recreate destroys and rebuilds the activity from the bundle it saved, so the dialog
        // found afterwards is a new instance.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()

        // The restored dialog is searched among the children of every top-level fragment; single
        // fails if none or more than one came back.
        val tooltip = controller.get().supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<TooltipsDialog>().single()
        assertEquals(rows, tooltip.viewModel.tooltipsList.value)
        // The restored dialog keeps its confirm button hidden.
        assertEquals(false, tooltip.viewModel.confirmBtnVisible.value)
    }
}
