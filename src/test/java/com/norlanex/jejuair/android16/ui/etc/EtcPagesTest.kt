/*
 * Opens two EtcActivity routes and checks their fragments' view models. The stored booking goes
 * through TicketManager with journeys timed relative to now, so one flight is ten days past and
 * one twenty days ahead whatever the date of the run. The restricted-use notice comes from a local
 * BackendServer, and its reply is waited for with idleUntil. Pages are found with the same
 * container lookup that the other route tests use.
 */
package com.norlanex.jejuair.android16.ui.etc

import android.content.Intent
import android.os.Looper
import androidx.fragment.app.Fragment
import backend.BackendServer
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicket
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.etc.pastBoardingPass.PastBoardingPassFragment
import com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo.RestrictedUserInfoFragment
import com.norlanex.jejuair.android16.util.boardingpass.TicketManager
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter

/** Past boarding passes and the restricted-use notice, opened by their Etc_* routes. */
@RunWith(RobolectricTestRunner::class)
class EtcPagesTest {

    /**
     * Builds and sets up the activity for a route; callers still idle the looper for the fragment
     * work.
     */
    private fun open(page: PageList): EtcActivity {
        val intent = Intent(JejuAirApp.instance, EtcActivity::class.java).putExtra("page_name", page.pageName)
        return Robolectric.buildActivity(EtcActivity::class.java, intent).setup().get()
    }

    /**
     * Alternates 50 ms of looper time with 20 ms of real sleep, so both posted UI work and
     * asynchronous replies can progress. After 10 seconds it returns quietly and leaves the
     * failure to the assertions.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    private fun shown(activity: EtcActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment

    /**
     * Journey JSON for one flight, with scheduled and arrival times daysFromToday from now in
     * yyyy-MM-dd'T'HH:mm:ss. For example, -10 gives ten days ago at the current time of day.
     */
    private fun journey(flight: String, daysFromToday: Long): String {
        val time = LocalDateTime.now().plusDays(daysFromToday).format(DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        return """{"recordLocator":"ABC123","fltNo":"$flight","scheduledTime":"$time","arrivalTime":"$time",
            "boardingPassVos":[{"lastName":"KIM","firstName":"MINJI","seatNo":"3C"}]}"""
    }

    @Test
    fun pastBoardingPassesListOnlyTheFlightsAlreadyFlown() {
        val stored = """{"recordLocator":"ABC123","journeys":[${journey("7C101", -10)},${journey("7C102", 20)}]}"""
        // reloadData replaces the stored tickets with one booking that holds both journeys.
        TicketManager.getInstance().reloadData(listOf(MobileTicket("ABC123", stored)))
        val activity = open(PageList.Etc_PastBoardingPass)
        shadowOf(Looper.getMainLooper()).idle()

        val past = shown(activity) as PastBoardingPassFragment
        past.viewModel.onInquiryClick()
        shadowOf(Looper.getMainLooper()).idle()

        // Only 7C101, ten days back, counts as flown; 7C102, twenty days ahead, is filtered out.
        assertEquals(listOf("7C101"), past.viewModel.boardPassList.value!!.map { it.fltNo })
        assertEquals(true, past.viewModel.visibleResult.value)
        // Extra looper time lets the recycler lay out its row before its children are counted.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
        assertEquals(1, past.viewDataBinding.recycler.childCount)
    }

    @Test
    fun restrictedUserInfoShowsTheNoticeOfTheCheckInHost() {
        val server = BackendServer.start()
        try {
            // CHECKIN_URL is set before the activity opens, so the notice request goes to this
            // server.
            CHECKIN_URL = server.url()
            val activity = open(PageList.Etc_RestrictedUserInfo)
            val notice = shown(activity) as RestrictedUserInfoFragment
            idleUntil { notice.viewModel.restrictedUserInfoItemList.value?.isNotEmpty() == true }

            val items = notice.viewModel.restrictedUserInfoItemList.value!!
            assertEquals(2, items.size)
            assertEquals(2, items[0].descList.size)
            // The expected title follows the device language: the Korean text when LanguageCode()
            // is "ko", English otherwise.
            assertEquals(if (JejuAirApp.instance.LanguageCode() == "ko") "이용 제한 안내" else "Restricted use", notice.viewModel.txtTitle.get())
        } finally {
            server.stop()
        }
    }
}
