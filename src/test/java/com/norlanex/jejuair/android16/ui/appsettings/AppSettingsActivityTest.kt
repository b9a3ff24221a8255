/*
 * Opens AppSettingsActivity under Robolectric for the APPSetting, AppAccount and AppOpenSource
 * routes and checks the type of fragment that becomes the current page for each. A local
 * BackendServer is started before each test and stopped after it, with
 * SettingsViewModel.STORE_HOST pointed at its url. The shown helper launches by the "page_name"
 * extra and idles the main looper. It then reads the current page from the child fragment manager
 * of R.id.container and destroys the activity before returning.
 */
package com.norlanex.jejuair.android16.ui.appsettings

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountFragment
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsFragment
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel
import com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseFragment
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** APPSetting, AppAccount and AppOpenSource open their pages in AppSettingsActivity. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsActivityTest {
    /**
     * Created anew in start for each test and stopped in stop.
     */
    private lateinit var server: BackendServer

    /** The settings page reads the store's latest version: the stand-in server answers it. */
    @Before
    fun start() {
        server = BackendServer.start()
        SettingsViewModel.STORE_HOST = server.url()
    }

    @After
    fun stop() = server.stop()

    private fun shown(page: PageList): Any? {
        val intent = Intent(JejuAirApp.instance, AppSettingsActivity::class.java).putExtra("page_name", page.pageName)
        val controller = Robolectric.buildActivity(AppSettingsActivity::class.java, intent).setup()
        shadowOf(Looper.getMainLooper()).idle()
        // The !! throws if nothing is in the container; the page is read before the activity is
        // destroyed, and the caller only checks its type.
        val page = controller.get().supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment
        // Each route's screen is closed before the next opens, as when the user goes back.
        controller.pause().stop().destroy()
        return page
    }

    @Test
    fun eachRouteOpensItsPage() {
        assertTrue(shown(PageList.APPSetting) is SettingsFragment)
        assertTrue(shown(PageList.AppAccount) is AccountFragment)
        assertTrue(shown(PageList.AppOpenSource) is OpenSourceLicenseFragment)
    }
}
