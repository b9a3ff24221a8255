/*
 * Exercises the ticket tab in its native form and, with NATIVE_TICKET turned off, in its web form.
 * Where needed, each test seeds the BackendServer's "booking/bookings" data and logs a member in
 * through LoginManager. It then opens tab3 with openTicketTab() and polls with idleUntil() until
 * the view model has loaded. Departure days are worked out from the current time, so a seeded
 * flight always falls where the tested rule needs it. stop() sets NATIVE_TICKET back to true,
 * because the value outlives the test.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.EditText
import backend.BackendServer
import com.google.gson.JsonParser
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.const_.NATIVE_TICKET
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.main.fragment.ticket.TicketFragment
import com.norlanex.jejuair.android16.util.login.LoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDateTime
import java.util.Calendar

/** The ticket tab: the member's flight near departure (native tab), the check-in page (web tab) and its boarding pass page's brightness. */
@RunWith(RobolectricTestRunner::class)
class TicketTabTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        BASE_URL = server.url(); IBE_URL = server.url(); CHECKIN_URL = server.url(); CMS_URL = server.url() + "/cms/images"
        get<LocalRepository>(LocalRepository::class.java).firstPushShow = true
    }

    @After
    fun stop() {
        // Reset before the server stops, so a test that turned it off still leaves the native form
        // for the next test.
        NATIVE_TICKET = true
        server.stop()
    }

    /**
     * Same polling as in the other ticket test: it returns after ten seconds even if the condition
     * never held.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * Builds the main screen, lets it settle and taps tab3; callers read mTabFragment3 from the
     * returned activity.
     */
    private fun openTicketTab(): MainActivity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        activity.findViewById<View>(R.id.tab3)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun ticketTabListsTheMembersFlightNearDeparture() {
        // flight 201 leaves at 08:00: the next one is always less than a day away
        val now = LocalDateTime.now()
        // At 07:30 the day is today, 30 minutes away; at 09:00 it is tomorrow, 23 hours away.
        val day = if (now.hour < 8) now.toLocalDate() else now.toLocalDate().plusDays(1)
        server.putData("booking/bookings", JsonParser.parseString("""[{"customerNo":"C0002","recordLocator":"QX7KPL",
            "passengerName":"KIM MINJI","depDate":"$day","fltNo":"201","dep":"PUS","arr":"CJU"}]"""))
        get<LoginManager>(LoginManager::class.java).importUserInfo("""{"userId":"member2","appToken":"token-member2","customerNo":"C0002"}""", isToast = false)

        // The cast fails if the tab shows the web fragment, so this test needs NATIVE_TICKET to be
        // true.
        val ticket = openTicketTab().mTabFragment3 as NativeTicketFragment
        idleUntil { ticket.viewModel.journeyItemList.value?.isNotEmpty() == true && ticket.viewModel.isLoading.value == false }

        val journey = ticket.viewModel.journeyItemList.value!!.single()
        val ko = JejuAirApp.instance.LanguageCode() == "ko"
        // Station names follow the app language: ko expects the Korean names, anything else the
        // English ones.
        assertEquals(if (ko) "부산" else "Busan", journey.depName)
        assertEquals(if (ko) "제주" else "Jeju", journey.arrName)
        assertEquals("${day}T08:00:00", journey.departureTime)
        // One journey in the view model must give exactly one row in the recycler.
        assertEquals(1, ticket.viewDataBinding.fragmentTicketInfo.journeysRecycler.adapter!!.itemCount)
    }

    @Test
    fun membersFlightShowsTheTripInfoNotTheNoTripGuide() {
        val now = LocalDateTime.now()
        val day = if (now.hour < 8) now.toLocalDate() else now.toLocalDate().plusDays(1)
        server.putData("booking/bookings", JsonParser.parseString("""[{"customerNo":"C0002","recordLocator":"QX7KPL",
            "passengerName":"KIM MINJI","depDate":"$day","fltNo":"201","dep":"PUS","arr":"CJU"}]"""))
        get<LoginManager>(LoginManager::class.java).importUserInfo("""{"userId":"member2","appToken":"token-member2","customerNo":"C0002"}""", isToast = false)

        val vm = (openTicketTab().mTabFragment3 as NativeTicketFragment).viewModel
        idleUntil { vm.journeyItemList.value?.isNotEmpty() == true && vm.isLoading.value == false }
        // An extra idle lets the flags that depend on the loaded list be set.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(true, vm.showTicketInfoView.value)
        assertEquals(false, vm.showGuideView.value)
    }

    @Test
    fun passengerOfAFlightOpenForCheckInCanBePicked() {
        // check-in is open from 24 to 1 hours before departure: flight 103 leaves at 13:00, flight 101 at 07:00
        val now = LocalDateTime.now()
        // At 10:00 flight 103 today leaves in 3 hours; at 15:00 flight 101 tomorrow leaves in 16
        // hours. At 11:59 the gap is 61 minutes, so every hour of the day lands inside the
        // 24-to-1-hour window.
        val (day, flight) = if (now.hour < 12) now.toLocalDate() to "103" else now.toLocalDate().plusDays(1) to "101"
        server.putData("booking/bookings", JsonParser.parseString("""[{"customerNo":"C0002","recordLocator":"QX7KPL",
            "passengerName":"KIM MINJI","depDate":"$day","fltNo":"$flight","dep":"GMP","arr":"CJU"}]"""))
        get<LoginManager>(LoginManager::class.java).importUserInfo("""{"userId":"member2","appToken":"token-member2","customerNo":"C0002"}""", isToast = false)

        val activity = openTicketTab()
        val vm = (activity.mTabFragment3 as NativeTicketFragment).viewModel
        idleUntil { vm.ticketItemData.value != null && vm.isLoading.value == false }
        val root = activity.window.decorView
        // The window is measured and laid out at 1080 by 1920 so the RecyclerView binds its rows;
        // without a layout, getChildAt(0) would have no row to return.
        root.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        root.layout(0, 0, 1080, 1920)
        val passengers = activity.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.passengers_recycler)!!
        // Picking the first passenger must set possibleRegBoardingPass.
        passengers.getChildAt(0).performClick()
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(true, vm.possibleRegBoardingPass.value)
    }

    @Test
    fun guestFindsTheBookingByNumberDateAndName() {
        // Three hours from now, so the date is tomorrow only when the current time is after 21:00.
        val day = LocalDateTime.now().plusHours(3).toLocalDate()
        // The booking carries an empty customerNo, and no member logs in for this test.
        server.putData("booking/bookings", JsonParser.parseString("""[{"customerNo":"","recordLocator":"GS4TRV",
            "passengerName":"KIM MINJI","depDate":"$day","fltNo":"202","dep":"CJU","arr":"PUS"}]"""))
        val ticket = openTicketTab().mTabFragment3 as NativeTicketFragment
        val vm = ticket.viewModel
        // the booking number is typed into the search form's box (letters and digits)
        fun edits(v: View): List<EditText> = if (v is EditText) listOf(v) else (v as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { edits(g.getChildAt(it)) } }.orEmpty()
        val box = edits(ticket.viewDataBinding.fragmentTicketSearch.root).first()
        box.setText("GS4TRV")
        // Calendar months count from 0, hence monthValue - 1; the time of day stays the current
        // one.
        vm.setCalendarDate(Calendar.getInstance().apply { set(day.year, day.monthValue - 1, day.dayOfMonth) })
        // The search form's first passenger row must already exist; !! and [0] throw otherwise.
        vm.searchPassengerItemList.value!![0].apply { lastName = "KIM"; firstName = "MINJI" }
        vm.onSearchBoardingPassBtnListener()
        idleUntil { vm.getResultCheckinList() != null && vm.isLoading.value == false }
        shadowOf(Looper.getMainLooper()).idle()

        // The first entry of the result list must carry the locator that was searched.
        assertEquals("GS4TRV", vm.getResultCheckinList()!!.getJSONObject(0).getString("recordLocator"))
        // the form is cleared for the next search
        assertEquals("", vm.searchRecordLocatorText.value)
    }

    @Test
    fun ticketTabLinksOpenTheirPages() {
        val activity = openTicketTab()
        val ticket = activity.mTabFragment3 as NativeTicketFragment
        // Drains any intents already started, then runs the tap and returns the page_name of the
        // next started activity, or null if none started.
        fun opened(tap: () -> Unit): String? {
            while (shadowOf(activity).nextStartedActivity != null) continue
            tap()
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(activity).nextStartedActivity?.getStringExtra("page_name")
        }
        assertEquals(PageList.Etc_PastBoardingPass.pageName, opened { ticket.viewModel.onPastBoardingPassBtnListener() })
        assertEquals(PageList.Etc_RestrictedUserInfo.pageName, opened { ticket.viewModel.onRestrictedUserInfoBtnListener() })
        assertEquals(PageList.Web_My_Reservation.pageName, opened { ticket.viewModel.onMyReservationBtnListener() })
    }

    @Test
    fun webTicketTabReloadsItsPageAndTheBoardingPassPageTurnsTheScreenUpUntilTheNextTab() {
        // Set before the tab opens, so tab3 builds the web TicketFragment; stop() sets it back.
        NATIVE_TICKET = false
        val activity = openTicketTab()
        val ticket = activity.mTabFragment3 as TicketFragment
        val web = ticket.viewDataBinding.webview.getWebView()
        // pull to refresh
        ticket.viewModel.onRefresh()
        shadowOf(Looper.getMainLooper()).idle()
        // A refresh loads the common connect page under the app language, as BASE_URL + "/" + the
        // language code + the page's path.
        assertEquals(BASE_URL + "/" + JejuAirApp.instance.LanguageCode() + PageList.Web_Common_Connect.pageName, shadowOf(web).lastLoadedUrl)

        // the check-in page moves on to the boarding pass
        shadowOf(web).webViewClient.onPageFinished(web, "$CHECKIN_URL/ko/ibe/checkin/viewBoardingPass.do")
        // Finishing a page on the boarding pass path must set the window brightness to full, 1f.
        assertEquals(1f, activity.window.attributes.screenBrightness)

        // Moving to tab1 must put it back to BRIGHTNESS_OVERRIDE_NONE, which leaves brightness to
        // the system.
        activity.findViewById<View>(R.id.tab1)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(WindowManager.LayoutParams.BRIGHTNESS_OVERRIDE_NONE, activity.window.attributes.screenBrightness)
    }
}
