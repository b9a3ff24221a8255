package com.norlanex.jejuair.android16.ui.appsettings

import android.content.Intent
import android.os.Looper
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.appsettings.fragment.account.AccountFragment
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsFragment
import com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseFragment
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** APPSetting, AppAccount and AppOpenSource open their pages in AppSettingsActivity. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsActivityTest {

    private fun shown(page: PageList): Any? {
        val intent = Intent(JejuAirApp.instance, AppSettingsActivity::class.java).putExtra("page_name", page.pageName)
        val activity = Robolectric.buildActivity(AppSettingsActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment
    }

    @Test
    fun eachRouteOpensItsPage() {
        assertTrue(shown(PageList.APPSetting) is SettingsFragment)
        assertTrue(shown(PageList.AppAccount) is AccountFragment)
        assertTrue(shown(PageList.AppOpenSource) is OpenSourceLicenseFragment)
    }
}
