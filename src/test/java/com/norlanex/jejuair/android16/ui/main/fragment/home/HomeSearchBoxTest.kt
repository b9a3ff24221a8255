/*
 * Checks the alert texts the home reservation box shows when a step is taken out of order, against
 * a BackendServer started before and stopped after each test. Each test builds MainActivity, idles
 * the main looper and clears the first-start alerts with answerStartAlerts() before touching the
 * home fragment. That way the latest dialog afterwards is the one the step under test opened.
 * message() reads the text of that latest dialog.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.os.Looper
import android.view.View
import android.widget.TextView
import backend.BackendServer
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.main.fragment.base.BaseReservationState
import com.norlanex.jejuair.android16.util.extension.getStringR
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The home search box's alerts say what must come first (after the first-start alerts are answered). */
@RunWith(RobolectricTestRunner::class)
class HomeSearchBoxTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        // Only the base and booking URLs are pointed at the server here.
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
        // A null departure means no station is chosen when the calendar is asked for.
        home.viewModel.setDepartures(null)
        // The state change is driven directly on the fragment rather than by a tap, and the looper
        // is then idled so the dialog gets built.
        home.onStateChanged(BaseReservationState.onShowCalendar)
        shadowOf(Looper.getMainLooper()).idle()

        val dialog = ShadowDialog.getLatestDialog()
        val message = dialog.findViewById<TextView>(R.id.dialog_common_txt_message)!!.text.toString()
        assertEquals(activity.getString(R.string.main_reservation_txt25), message)
    }

    /**
     * Throws if no dialog has been shown or if it lacks the common message view, so the alert must
     * use the common layout.
     */
    private fun message() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_common_txt_message)!!.text.toString()

    @Test
    fun alertsAskForWhatMustComeFirst() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        val home = activity.mTabFragment1!!
        val box = home.viewDataBinding.fragmentHomeIncludeReservation

        // a guest who picks the gift ticket is asked to log in, and OK opens the log-in page
        box.fragmentReservationRadiobtnGift.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // The message doubles as the assertion's failure text; the match ignores case and needs
        // only that the menu string appears somewhere within the message.
        assertTrue(message(), message().contains(activity.getStringR(R.string.main_menu_txt3), ignoreCase = true))
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_common_btn_ok)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // OK on the log-in prompt must start an activity whose page_name is the log-in page.
        assertEquals(PageList.Web_Login_Page.pageName, shadowOf(activity).nextStartedActivity.getStringExtra("page_name"))

        // the arrival, tapped before a departure, asks for the departure
        home.viewModel.setDepartures(null)
        shadowOf(Looper.getMainLooper()).idle()
        box.fragmentHomeType01.txtArrivals.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(message(), message().contains(activity.getStringR(R.string.dilaog_airport_txt0), ignoreCase = true))
    }
}
