/*
 * Opens AirPlaneActivity under Robolectric once for each of three Air_* routes and checks which
 * page fragment ends up as the current page. The helper builds the activity from an intent that
 * carries the route's pageName under "page_name". It lets the main looper run so the page is
 * attached, reads the current page and then tears the activity down, so the three launches run one
 * after another.
 */
package com.norlanex.jejuair.android16.ui.airplanemode

import android.content.Intent
import android.os.Looper
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass.BoardingPassFragment
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.home.AirplaneModeFragment
import com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon.MyCouponFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The Air_* routes open their offline pages in AirPlaneActivity. */
@RunWith(RobolectricTestRunner::class)
class AirPlaneActivityTest {

    /**
     * Returns the current page fragment of a fresh activity; the caller only checks its type
     * afterwards, once the activity is already destroyed.
     */
    private fun shown(page: PageList): Any? {
        val intent = Intent(JejuAirApp.instance, AirPlaneActivity::class.java).putExtra("page_name", page.pageName)
        val controller = Robolectric.buildActivity(AirPlaneActivity::class.java, intent).setup()
        // Idling the main looper runs work that is still posted after setup, so the page fragment
        // is in place before it is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        // The !! throws if nothing sits in R.id.container; the page is read from that fragment's
        // child manager, where the current one is the primary navigation fragment.
        val page = controller.get().supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment
        // Each route's screen is closed before the next opens, as when the user goes back.
        controller.pause().stop().destroy()
        return page
    }

    @Test
    fun eachRouteOpensItsOfflinePage() {
        assertTrue(shown(PageList.Air_PlaneMode) is AirplaneModeFragment)
        assertTrue(shown(PageList.Air_BoardingPass) is BoardingPassFragment)
        assertTrue(shown(PageList.Air_MyCoupon) is MyCouponFragment)
    }
}
