/*
 * Seeds the local server with one checked-in booking for the member, then opens MainActivity and
 * signs that member in through LoginManager. It waits until the boarding-pass request reaches the
 * server. It then checks the home view model's booking data, the boarding-pass card's text, and
 * that updatePersonalization right after does not send a second request. The server's served-path
 * list is the count used for both waits and assertions.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.os.Looper
import backend.BackendServer
import com.google.gson.JsonParser
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.util.extension.getStringR
import com.norlanex.jejuair.android16.util.login.LoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.time.LocalDate

/** A member with a checked-in flight signs in: the home tab shows that flight and asks once for its mobile boarding pass. */
@RunWith(RobolectricTestRunner::class)
class HomeBoardingPassTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        // CMS_URL is not pointed at this server here.
        BASE_URL = server.url(); IBE_URL = server.url(); CHECKIN_URL = server.url()
        // member1 (customer C0001) is checked in on tomorrow's GMP-CJU flight 101
        server.putData("booking/bookings", JsonParser.parseString(
            """[{"customerNo":"C0001","recordLocator":"HG12AB","passengerName":"HONG GILDONG","depDate":"${LocalDate.now().plusDays(1)}",
               "fltNo":"101","dep":"GMP","arr":"CJU","checkedIn":true}]"""))
    }

    @After
    fun stop() = server.stop()

    /**
     * Counts served requests by path suffix, so the host and any prefix do not matter.
     */
    private fun boardingPassRequests() = server.served().count { it.endsWith("/ibe/checkin/getFfpBoardingPassApp.json") }

    @Test
    fun checkedInFlightAsksForItsBoardingPass() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()
        // Moves the looper clock 2 s so the delayed start-up work has run before sign-in.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val home = activity.mTabFragment1!!
        KoinJavaComponent.get<LoginManager>(LoginManager::class.java).onRequestMemberLogin("token-member1", isToast = false)
        // Up to 300 rounds of 20 ms, about 6 s; once a request is seen, the remaining rounds do
        // nothing.
        repeat(300) {
            if (boardingPassRequests() == 0) {
                Thread.sleep(20)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }

        assertEquals("D", home.viewModel.mainPerson.value)
        assertEquals("HG12AB", home.viewModel.boardingPassInfo.value?.bookingNumber)
        assertEquals(1, boardingPassRequests())
        // the card reads the booking number once, and the flight as checked in
        val card = home.viewDataBinding.fragmentHomeIncludeBoardingPass
        val label = activity.getStringR(R.string.airpalne_home_text8)
        // label is passed as the assertion message, so a failure shows the text actually found.
        assertTrue(label, label.startsWith("Booking"))
        assertEquals("$label HG12AB", card.includeBoardingPassTxtDummy01.text.toString())
        assertTrue(card.includeBoardingPassTxtState.text.toString(), card.includeBoardingPassTxtState.text.startsWith("Checked in"))
        // the same journey is not asked for again while the last request is recent
        home.viewModel.updatePersonalization()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals(1, boardingPassRequests())
    }
}
