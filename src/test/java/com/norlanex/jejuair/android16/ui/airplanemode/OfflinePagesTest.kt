/*
 * Drives AirPlaneActivity under Robolectric the way a user reaches its offline pages: by launching
 * Air_* routes through an intent, clicking home links and list rows, and calling page actions.
 * Each test then checks the fragment that became the current page, along with its view model and
 * bound views. open starts the activity and idles the main looper, shown reads the current page
 * from the container, and idleUntil polls for work that finishes on other threads. Test data is
 * put in place before the page opens: boarding passes through TicketManager, immigration forms
 * through LocalRepository, and a coupon through the event page and a local BackendServer. The
 * boarding-pass list test empties TicketManager again in a finally block.
 */
package com.norlanex.jejuair.android16.ui.airplanemode

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.util.Base64
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import android.view.ViewGroup
import android.widget.ImageView
import backend.BackendServer
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.ui.web.WebActivity
import com.norlanex.jejuair.android16.util.rxbus.RxBus
import com.norlanex.jejuair.android16.util.rxbus.RxEvent
import org.robolectric.annotation.GraphicsMode
import java.io.File
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.room.mobileTicket.MobileTicket
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassFragment
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail.BoardingPassDetailFragment
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.immigrationForm.ImmigrationForm
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponFragment
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail.MyCouponDetailFragment
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.pinch.PinchImageFragment
import com.norlanex.jejuair.android16.util.boardingpass.TicketManager
import com.norlanex.jejuair.android16.util.extension.getStringR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.ByteArrayOutputStream
import java.time.Duration
import java.time.LocalDateTime

/** The offline pages as their user reaches them: the home links, the Air_* routes and the taps in the pages. */
@RunWith(RobolectricTestRunner::class)
class OfflinePagesTest {

    /**
     * extras runs on the intent after page_name is set, so a test can add more extras such as the
     * journey JSON; the activity is set up and the main looper idled before it is returned.
     */
    private fun open(page: PageList, extras: Intent.() -> Unit = {}): AirPlaneActivity {
        val intent = Intent(JejuAirApp.instance, AirPlaneActivity::class.java).putExtra("page_name", page.pageName).apply(extras)
        return Robolectric.buildActivity(AirPlaneActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Waits for done against a real-time deadline of 10 seconds. Each round advances the main
     * looper by 50 ms of virtual time and sleeps 20 ms so background threads can finish. Reaching
     * the deadline returns quietly, and the assertions that follow then fail instead.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            Thread.sleep(20)
        }
    }

    /**
     * The page sits one level down: the fragment in R.id.container holds the pages in its child
     * manager, which marks the current one as its primary navigation fragment. The !! throws if
     * the container is empty.
     */
    private fun shown(activity: AirPlaneActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun homeCountLinkOpensTheBoardingPassListEmpty() {
        val activity = open(PageList.Air_PlaneMode)
        // Clicking the count on the home page moves to the boarding-pass list. With no tickets
        // loaded the list has zero items, and the count text is the mobile_ticket_txt2 template
        // formatted with 0.
        activity.findViewById<View>(R.id.fragment_airplane_mode_txt_count)!!.performClick()
        idle()

        val list = shown(activity) as BoardingPassFragment
        assertEquals(0, list.viewModel.boardPassList.value!!.size)
        assertEquals(activity.getStringR(R.string.mobile_ticket_txt2).format(0), list.viewDataBinding.fragmentBoardingPassTxtCount.text.toString())
    }

    @Test
    fun boardingPassListShowsEachStoredPassAsARow() {
        // A departure three days from now, with nanoseconds cleared so toString gives an ISO
        // date-time without fractional seconds.
        val time = LocalDateTime.now().plusDays(3).withNano(0).toString()
        val journey = """{"recordLocator":"ABC123","fltNo":"7C101","scheduledTime":"$time","arrivalTime":"$time","boardingPassVos":[{"lastName":"KIM"}]}"""
        // One stored ticket whose JSON holds a single journey with one pass; reloadData replaces
        // whatever TicketManager held before.
        TicketManager.getInstance().reloadData(listOf(MobileTicket("ABC123", """{"recordLocator":"ABC123","journeys":[$journey]}""")))
        try {
            val list = shown(open(PageList.Air_BoardingPass)) as BoardingPassFragment
            // childCount counts the rows that were laid out, so 1 means the stored journey was
            // drawn and not only loaded.
            assertEquals(1, list.viewDataBinding.recycler.childCount)
        } finally {
            // Emptying TicketManager again keeps this pass out of later tests that read the same
            // instance.
            TicketManager.getInstance().reloadData(emptyList())
        }
    }

    @Test
    fun boardingPassDetailRouteShowsThePassOfTheIntentWithItsQrImage() {
        // An 8 by 8 blank PNG is encoded as a base64 data URI and put in the pass's qrImage, so
        // the width check below shows that the QR view holds the decoded picture.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val qr = "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP)
        val journey = """{"fltNo":"7C101","scheduledTime":"2027-03-05T09:30:00",
            "boardingPassVos":[{"lastName":"KIM","firstName":"MINJI","seatNo":"12A","qrText":"M1KIM/MINJI","qrImage":"$qr"}]}"""
        // The journey goes in under ITEM_INFO. The detail page builds its values from it: lastName
        // and firstName joined with " / ", the seat, and the date of scheduledTime written with
        // dots.
        val activity = open(PageList.Air_BoardingPassDetail) { putExtra(BoardingPassFragment.ITEM_INFO, journey) }

        val detail = shown(activity) as BoardingPassDetailFragment
        assertEquals("KIM / MINJI", detail.viewModel.fullName.value)
        assertEquals("12A", detail.viewModel.seatNo.value)
        assertEquals("2027.03.05", detail.viewModel.departureDate.get())
        val qrView = detail.viewDataBinding.fragmentMobileTicketDetailQrcode
        assertEquals(View.VISIBLE, qrView.visibility)
        assertEquals(8, (qrView.drawable as BitmapDrawable).bitmap.width)
    }

    @Test
    fun boardingPassDetailOfAJourneyWithoutPassesOpens() {
        // A journey with an empty boardingPassVos list must still open the detail page and still
        // get its departure date.
        val journey = """{"fltNo":"7C101","scheduledTime":"2027-03-05T09:30:00","boardingPassVos":[]}"""
        val activity = open(PageList.Air_BoardingPassDetail) { putExtra(BoardingPassFragment.ITEM_INFO, journey) }

        val detail = shown(activity) as BoardingPassDetailFragment
        assertEquals("2027.03.05", detail.viewModel.departureDate.get())
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun couponTakenOnAnEventPageShowsOfflineWithItsImage() {
        // The event page runs against a local server. Its WebActivity is created before BASE_URL
        // and CMS_URL are pointed at that server, and both are set before the coupon is published
        // so the requests made for the coupon go to it.
        val server = BackendServer.start()
        val web = Robolectric.buildActivity(WebActivity::class.java,
            Intent(JejuAirApp.instance, WebActivity::class.java).putExtra("page_name", PageList.Web_MoreEvents.pageName)).setup()
        try {
            BASE_URL = server.url(); CMS_URL = server.url() + "/cms/images"
            // the event page hands its coupon over; the coupon is kept and its image downloaded
            RxBus.publish(RxEvent.OnCommand("Coupon", "{\"couponType\":\"airCoupon\",\"couponNo\":\"AIRCAFE01\",\"langCd\":\"en\"}"))
            // Waits until a non-empty image file exists at Coupon/aircafe01.png in the app's files
            // directory.
            idleUntil { File(JejuAirApp.instance.filesDir, "Coupon/aircafe01.png").length() > 0 }
            Thread.sleep(200)  // the download writes the file after it reports success
        } finally {
            // The event page and the server are shut down even when the wait fails, so the coupon
            // page below opens with no server running.
            web.pause().stop().destroy()
            server.stop()
        }
        val activity = open(PageList.Air_MyCoupon)
        val list = shown(activity) as MyCouponFragment

        // the kept coupon's row is shown and tapped
        idleUntil { list.viewDataBinding.recycler.childCount == 1 }
        list.viewDataBinding.recycler.getChildAt(0).performClick()
        idle()
        val detail = shown(activity) as MyCouponDetailFragment
        // The detail page fills selectedItem after it opens, so the test polls until it is set
        // before reading the coupon number.
        idleUntil { detail.viewModel.selectedItem.value != null }
        assertEquals("EC2026000001", detail.viewModel.selectedItem.value!!.couponNo)
        // The coupon image is the second child of the detail's root layout; 600 is the bitmap
        // width the test expects it to show.
        val image = (detail.viewDataBinding.root as ViewGroup).getChildAt(1) as ImageView
        assertEquals(600, (image.drawable as BitmapDrawable).bitmap.width)
    }

    /**
     * One stored form set: a country with ko and en names, and for each language one card with one
     * input field. In the raw string "\\" stays as two characters, which JSON reads as a single
     * backslash, so filePathCont is upload, imm and jp_arrival.png joined by backslashes.
     */
    private val storedForms = """{"data":{"immigration":[{"formId":"0000000002",
        "contries":{"ko":"일본","en":"Japan"},
        "languages":{"ko":[{"inputList":[{"inputNm":"성명","addnExplnCont":"여권과 같게"}],"filePathCont":"upload\\imm\\jp_arrival.png","formNm":"입국신고서"}],
                     "en":[{"inputList":[{"inputNm":"Name","addnExplnCont":"As in the passport"}],"filePathCont":"upload\\imm\\jp_arrival.png","formNm":"Arrival card"}]}}]}}"""

    private fun openImmigration(): AirPlaneActivity {
        // The LocalRepository from Koin gets the forms before the activity starts, so the form
        // page reads them when it is created.
        get<LocalRepository>(LocalRepository::class.java).immigrationData = storedForms
        return open(PageList.Air_Immigration)
    }

    @Test
    fun immigrationRouteShowsTheStoredFormGuide() {
        val form = shown(openImmigration()) as ImmigrationForm
        // The expected country name follows the app's language code: the ko name when the code is
        // "ko", and the en name otherwise.
        val lang = JejuAirApp.instance.LanguageCode()
        assertEquals(if (lang == "ko") "일본" else "Japan", form.viewModel.country.value)
        assertEquals(1, form.viewModel.listCell.value!!.size)
        // One form for the language gives one list cell and one tab.
        assertEquals(1, form.viewDataBinding.fragmentApmodeImmTab.tabCount)
        // The local image path must end in an Immigration directory followed by jp_arrival.png;
        // "/+" accepts one or more slashes between them.
        assertTrue(form.viewModel.imageLocal.get()!!.matches(Regex(".*/Immigration/+jp_arrival.png")))
    }

    @Test
    fun immigrationFormShowsTheInputsOfTheCard() {
        val form = shown(openImmigration()) as ImmigrationForm
        // the list is drawn only with a layout manager
        assertEquals(1, form.viewDataBinding.recycler.childCount)
    }

    @Test
    fun immigrationRouteOpensWithoutStoredForms() {
        // An empty immigration array is stored, so the page has to open with no cells rather than
        // fail.
        get<LocalRepository>(LocalRepository::class.java).immigrationData = """{"data":{"immigration":[]}}"""
        val form = shown(open(PageList.Air_Immigration)) as ImmigrationForm
        assertEquals(0, form.viewModel.listCell.value!!.size)
    }

    @Test
    fun formImageTapOpensThePinchImage() {
        val activity = openImmigration()
        val form = shown(activity) as ImmigrationForm
        // GoPinchImage is the view-model action for the image tap; calling it directly avoids
        // looking up the view.
        form.viewModel.GoPinchImage()
        idle()

        val pinch = shown(activity) as PinchImageFragment
        // The pinch page gets the form's local image path as its IMAGE_PATH argument and shows the
        // same title as the form.
        assertEquals(form.viewModel.imageLocal.get(), pinch.arguments!!.getString(PinchImageFragment.IMAGE_PATH))
        assertEquals(form.viewDataBinding.titleContainer.title, pinch.viewDataBinding.titleContainer.title)
    }
}
