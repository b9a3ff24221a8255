/*
 * Launches EtcActivity under Robolectric with the "page_name" extra of a PageList route, then
 * checks which fragment is the primary navigation fragment of the R.id.container fragment and what
 * that page does. The inbox tests start the push SDK against a local BackendServer and wait for
 * its deviceCert.m call. They then poll with waitFor until the list fills or a row expands. The
 * card and passport tests put a value in front of the camera classes and check that the activity
 * finishes with RESULT_OK and a JSON string extra. The card and lens values are cleared in finally
 * blocks.
 */
package com.norlanex.jejuair.android16.ui.etc

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import backend.BackendServer
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.UMS_URL
import com.norlanex.jejuair.android16.const_.ZALVITRA_URL
import com.norlanex.jejuair.android16.util.login.LoginManager
import org.koin.java.KoinJavaComponent
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.etc.notification.NotificationFragment
import com.norlanex.jejuair.android16.ui.etc.passportPhoto.PassportInfo
import com.norlanex.jejuair.android16.ui.etc.passportPhoto.PassportTakePhotoFragment
import com.norlanex.jejuair.android16.ui.main.fragment.schedule.NativeScheduleFragment
import com.norlanex.jejuair.android16.util.PushUtil
import com.tms.sdk.push.resetTmsSingletons
import com.tms.sdk.push.waitFor
import androidx.camera.core.ImageCapture
import io.velrerel.ocr.DeviceCamera
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The Etc_* routes: page_name picks the screen EtcActivity shows. */
@RunWith(RobolectricTestRunner::class)
class EtcActivityTest {

    /**
     * Builds a route intent; EtcActivity reads page.pageName from it to pick its screen.
     */
    private fun intent(page: PageList) =
        Intent(JejuAirApp.instance, EtcActivity::class.java).putExtra("page_name", page.pageName)

    @Test
    fun notificationRouteShowsTheInboxWithThePushMessageOpen() {
        // push_msg_id rides on the same intent, and the inbox gets it as its ITEM_NO argument.
        val activity = Robolectric.buildActivity(EtcActivity::class.java, intent(PageList.Etc_Notification).putExtra("push_msg_id", "M-7")).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        // The shown page is the primary navigation fragment of the container fragment's child
        // manager.
        val shown = activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment
        assertTrue(shown is NotificationFragment)
        assertEquals("M-7", shown!!.arguments?.getString(NotificationFragment.ITEM_NO))
    }

    @Test
    fun tappedMessageOfTheInboxOpens() {
        resetTmsSingletons()
        val server = BackendServer.start()
        // UMS_URL points at the server before initTMS, so the SDK's calls, deviceCert.m included,
        // reach it.
        UMS_URL = server.url()
        try {
            PushUtil.initTMS(JejuAirApp.instance)
            PushUtil.onDeviceCert(JejuAirApp.instance)
            // The inbox opens only after the server has logged a deviceCert.m call.
            waitFor { server.ums.calls().any { it.getString("api") == "deviceCert.m" } }
            val activity = Robolectric.buildActivity(EtcActivity::class.java, intent(PageList.Etc_Notification)).setup().get()
            val recycler = activity.findViewById<RecyclerView>(R.id.recycler)!!
            // Rows arrive asynchronously, so the test polls until the recycler has laid out at
            // least one.
            waitFor { recycler.childCount > 0 }
            // Tapping the fixed part of the first row must expand it; the wait below passes once
            // that row's hidden_view is VISIBLE.
            recycler.getChildAt(0).findViewById<View>(R.id.item_notificaion_fixed_layout)!!.performClick()
            // getChildAt(0) may be null while the list rebinds, hence the safe calls.
            waitFor { recycler.getChildAt(0)?.findViewById<View>(R.id.hidden_view)?.visibility == View.VISIBLE }
        } finally {
            server.stop()
        }
    }

    @Test
    fun inboxOpenedAgainListsTheStoredAndTheMembersPersonalMessages() {
        resetTmsSingletons()
        val server = BackendServer.start()
        // Every host this flow may call points at the same server.
        UMS_URL = server.url(); ZALVITRA_URL = server.url(); BASE_URL = server.url(); CHECKIN_URL = server.url()
        try {
            PushUtil.initTMS(JejuAirApp.instance)
            PushUtil.onDeviceCert(JejuAirApp.instance)
            waitFor { server.ums.calls().any { it.getString("api") == "deviceCert.m" } }
            // importUserInfo signs member1 in without a toast; the idle lets its posted work run
            // before the inbox opens.
            KoinJavaComponent.get<LoginManager>(LoginManager::class.java).importUserInfo("""{"userId":"member1","ffpNo":"100000001"}""", isToast = false)
            shadowOf(Looper.getMainLooper()).idle()
            // The inbox opens twice. Each pass must reach exactly 5 rows, so the second opening
            // neither loses rows nor adds them again.
            repeat(2) {
                val inbox = Robolectric.buildActivity(EtcActivity::class.java, intent(PageList.Etc_Notification)).setup()
                val recycler = inbox.get().findViewById<RecyclerView>(R.id.recycler)!!
                // the server's three inbox messages and the member's two personal ones
                waitFor { recycler.adapter!!.itemCount == 5 }
                // Pause, stop and destroy end this instance so the next pass starts a fresh
                // activity.
                inbox.pause().stop().destroy()
            }
        } finally {
            server.stop()
        }
    }

    @Test
    fun cardScanReturnsTheCardReadByTheCameraToThePage() {
        // The camera permission is granted up front, so the page goes straight to the camera.
        shadowOf(JejuAirApp.instance).grantPermissions(Manifest.permission.CAMERA)
        // Puts a card with this number, month 3 and year 2027 in front of the camera for the scan
        // page to read.
        DeviceCamera.showCard("4111 1111 1111 1111", 3, 2027)
        try {
            val controller = Robolectric.buildActivity(EtcActivity::class.java, intent(PageList.Etc_CardScan)).setup()
            // 200 ms of looper time lets the scan run and the result be set.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

            val activity = controller.get()
            assertTrue(activity.isFinishing)
            val shadow = shadowOf(activity)
            assertEquals(Activity.RESULT_OK, shadow.resultCode)
            val json = JSONObject(shadow.resultIntent.getStringExtra("callBackOCRCard")!!)
            assertEquals("1", json.getString("resultCode"))
            assertEquals("4111 1111 1111 1111", json.getJSONObject("result").getString("number"))
            // Month 3 comes back zero-padded before the year: "03 / 2027".
            assertEquals("03 / 2027", json.getJSONObject("result").getString("validity"))
        } finally {
            // Removing the card keeps it out of later tests.
            DeviceCamera.removeCard()
        }
    }

    @Test
    fun flightStatusRouteShowsTheSchedulePopUpOnItsStatusTab() {
        val activity = Robolectric.buildActivity(EtcActivity::class.java, intent(PageList.Etc_FlightStatusInfo)).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertFalse(activity.isFinishing)
        val shown = activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment as NativeScheduleFragment
        // This route must leave the schedule with isPopup true and selectedScheduleTab false.
        assertEquals(true, shown.viewModel.isPopup.get())
        assertEquals(false, shown.viewModel.selectedScheduleTab.value)
    }

    @Test
    fun passportRouteOpensTheCameraAndReturnsThePhotographedPassportToThePage() {
        shadowOf(JejuAirApp.instance).grantPermissions(Manifest.permission.CAMERA)
        // The passport the capture will read, with birth date 19850312 and expiry date 20301231.
        ImageCapture.inFrontOfLens = PassportInfo(PassportInfo.Name("GILDONG", "HONG"), "M12345678",
            "19850312", "20301231", "1", "KOR", "KOR")
        try {
            val activity = Robolectric.buildActivity(EtcActivity::class.java, intent(PageList.Etc_PassportScan)).setup().get()
            shadowOf(Looper.getMainLooper()).idle()
            val shown = activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment
            assertTrue(shown is PassportTakePhotoFragment)

            // the user taps the shutter button under the camera picture
            shown!!.requireView().findViewById<View>(R.id.passport_take_photo_btn)!!.performClick()
            // After the tap, 200 ms of looper time lets the capture finish and the activity set
            // its result.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200))

            assertTrue(activity.isFinishing)
            assertEquals(Activity.RESULT_OK, shadowOf(activity).resultCode)
            val json = JSONObject(shadowOf(activity).resultIntent.getStringExtra("getPassportData")!!)
            assertEquals("M12345678", json.getString("number"))
            // Dates come back as yyMMdd: 19850312 becomes 850312, and 20301231 becomes 301231.
            assertEquals("850312", json.getString("dateOfBirth"))
            assertEquals("301231", json.getString("expirationDate"))
            assertEquals("1", json.getString("gender"))
            assertEquals("HONG", json.getJSONObject("name").getString("last"))
        } finally {
            // Clearing the lens value keeps it out of later tests.
            ImageCapture.inFrontOfLens = null
        }
    }
}
