package com.norlanex.jejuair.android16.ui.appsettings

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.google.gson.JsonParser
import androidx.fragment.app.Fragment
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsFragment
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel
import com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseFragment
import com.norlanex.jejuair.android16.util.extension.getStringR
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The settings, account and licence pages as their user works them. */
@RunWith(RobolectricTestRunner::class)
class AppSettingsPagesTest {
    private lateinit var server: BackendServer

    @Before
    fun start() {
        server = BackendServer.start()
        SettingsViewModel.STORE_HOST = server.url()
    }

    @After
    fun stop() = server.stop()

    private fun open(page: PageList): AppSettingsActivity {
        val intent = Intent(JejuAirApp.instance, AppSettingsActivity::class.java).putExtra("page_name", page.pageName)
        return Robolectric.buildActivity(AppSettingsActivity::class.java, intent).setup().get().also { idle() }
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun shown(activity: AppSettingsActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun marketingSwitchTurnsOnWithTheConsentDateAlert() {
        val local = get<LocalRepository>(LocalRepository::class.java)
        local.mktFlag = false
        val activity = open(PageList.APPSetting)

        activity.findViewById<View>(R.id.fragment_settings_btn_noti)!!.performClick()
        idle()

        assertTrue(local.mktFlag)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
    }

    @Test
    fun versionRowTellsOfTheNewerReleaseInTheStore() {
        val versions = server.data("appVersion").asJsonObject
        versions.getAsJsonArray("releases").add(JsonParser.parseString(
            "{\"osDivCd\":\"AOS\",\"verNo\":\"5.4.1\",\"useYn\":\"Y\"}"))
        server.putData("appVersion", versions)
        val activity = open(PageList.APPSetting)
        val settings = shown(activity) as SettingsFragment
        val end = System.currentTimeMillis() + 10000
        while (settings.viewModel.storeVersion.value == null && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }

        assertEquals("5.4.1", settings.viewModel.storeVersion.value)
        assertEquals(activity.getStringR(R.string.app_settings_txt29), settings.viewModel.currentUpdate.get().toString())
    }

    @Test
    fun accountLoginButtonLogsOutToTheLoginPage() {
        val activity = open(PageList.AppAccount)

        activity.findViewById<View>(R.id.fragment_account_btn_login)!!.performClick()
        idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PageList.Web_Login_Page.pageName, next.getStringExtra("page_name"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun licenceLinkOpensInTheBrowser() {
        val activity = open(PageList.AppOpenSource)
        val licences = shown(activity) as OpenSourceLicenseFragment
        val link = licences.viewModel.openSourceList.value!!.first { it.type == 2 }

        licences.viewModel.onItemListener(link)
        idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(Uri.parse(link.contents), next.data)
    }
}
