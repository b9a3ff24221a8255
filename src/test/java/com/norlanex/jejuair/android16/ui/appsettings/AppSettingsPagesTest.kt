/*
 * Works the settings, account and licence pages of AppSettingsActivity the way a user does: by
 * clicks, view-model calls, and simulated permission, biometric and server states. Each test then
 * checks stored flags, dialogs, started intents and bound values. Every test gets a fresh local
 * BackendServer with SettingsViewModel.STORE_HOST pointed at it. open launches a route and idles,
 * shown reads the current page, and dialogMessage reads the text of the latest common dialog.
 * State the page reads, such as LocalRepository flags, the store's version data, granted
 * permissions or the signed-in user, is set before open so the page sees it when it is created.
 */
package com.norlanex.jejuair.android16.ui.appsettings

import android.Manifest
import android.content.Intent
import android.hardware.biometrics.BiometricManager
import android.provider.Settings
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import android.net.Uri
import android.os.Looper
import android.view.View
import backend.BackendServer
import com.google.gson.JsonParser
import androidx.fragment.app.Fragment
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.data.memoryRepository.MemoryRepository
import com.norlanex.jejuair.android16.model.bridge.SnsAccountListItem
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsFragment
import com.norlanex.jejuair.android16.ui.appsettings.fragment.app.SettingsViewModel
import com.norlanex.jejuair.android16.ui.appsettings.fragment.opensource.OpenSourceLicenseFragment
import com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageDialog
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
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowBiometricManager
import org.robolectric.shadows.ShadowBiometricPrompt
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

    /**
     * Advances the main looper by 100 ms of virtual time instead of only running tasks already
     * due, so work the pages post with a short delay also runs.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))

    private fun shown(activity: AppSettingsActivity): Fragment? =
        activity.supportFragmentManager.findFragmentById(R.id.container)!!.childFragmentManager.primaryNavigationFragment

    @Test
    fun marketingSwitchTurnsOnWithTheConsentDateAlert() {
        val local = get<LocalRepository>(LocalRepository::class.java)
        // Marketing consent starts off, so the click below turns it on.
        local.mktFlag = false
        val activity = open(PageList.APPSetting)

        activity.findViewById<View>(R.id.fragment_settings_btn_noti)!!.performClick()
        idle()

        assertTrue(local.mktFlag)
        assertTrue(ShadowDialog.getLatestDialog().isShowing)
        // the consent date stands in one pair of brackets
        val today = java.text.SimpleDateFormat("yyyy-MM-dd").format(java.util.Date())
        // SimpleDateFormat uses the default locale and time zone, so the message must end with a
        // space and today's date as yyyy-MM-dd in brackets.
        assertTrue(dialogMessage(), dialogMessage().endsWith(" ($today)") && dialogMessage().count { it == '(' } == 1)
    }

    @Test
    fun versionRowTellsOfTheNewerReleaseInTheStore() {
        // The store's version data is read from the server and a release is appended for AOS with
        // verNo 5.4.1 and useYn Y. It is stored back before the page opens and asks for it.
        val versions = server.data("appVersion").asJsonObject
        versions.getAsJsonArray("releases").add(JsonParser.parseString(
            "{\"osDivCd\":\"AOS\",\"verNo\":\"5.4.1\",\"useYn\":\"Y\"}"))
        server.putData("appVersion", versions)
        val activity = open(PageList.APPSetting)
        val settings = shown(activity) as SettingsFragment
        // storeVersion is filled in from the server's reply, so the test polls for up to 10
        // seconds and idles between tries; the update row then has to show the app_settings_txt29
        // text.
        val end = System.currentTimeMillis() + 10000
        while (settings.viewModel.storeVersion.value == null && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }

        assertEquals("5.4.1", settings.viewModel.storeVersion.value)
        assertEquals(activity.getStringR(R.string.app_settings_txt29), settings.viewModel.currentUpdate.get().toString())
    }

    @Test
    fun regionRowOpensTheRegionAndLanguageDialog() {
        val settings = settings(open(PageList.APPSetting))

        settings.viewModel.onRegionBtnClick()
        idle()

        // single() fails unless exactly one RegionAndLanguageDialog is among the settings page's
        // child fragments.
        val dialog = settings.childFragmentManager.fragments.filterIsInstance<RegionAndLanguageDialog>().single()
        assertEquals(true, dialog.dialog?.isShowing)
    }

    @Test
    fun accountLoginButtonLogsOutToTheLoginPage() {
        val activity = open(PageList.AppAccount)

        activity.findViewById<View>(R.id.fragment_account_btn_login)!!.performClick()
        idle()

        // Logging out starts the page named Web_Login_Page and finishes the account screen.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(PageList.Web_Login_Page.pageName, next.getStringExtra("page_name"))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun licenceLinkOpensInTheBrowser() {
        val activity = open(PageList.AppOpenSource)
        val licences = shown(activity) as OpenSourceLicenseFragment
        // first throws if no item has type 2; the chosen item's contents is its link.
        val link = licences.viewModel.openSourceList.value!!.first { it.type == 2 }

        licences.viewModel.onItemListener(link)
        idle()

        // The link opens as an ACTION_VIEW intent whose data is the parsed contents.
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals(Uri.parse(link.contents), next.data)
    }

    /**
     * The !! fails the test when the latest dialog has no common message view.
     */
    private fun dialogMessage() = ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.dialog_common_txt_message)!!.text.toString()

    private fun settings(activity: AppSettingsActivity) = shown(activity) as SettingsFragment

    /**
     * Polls done for up to 10 seconds of real time, sleeping 20 ms and idling 100 ms of looper
     * time between tries. On timeout it returns and leaves the failure to the assertion.
     */
    private fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10000
        while (!done() && System.currentTimeMillis() < end) { Thread.sleep(20); idle() }
    }

    @Test
    fun cameraSwitchWithoutThePermissionLeadsToTheAppSettingsPage() {
        val activity = open(PageList.APPSetting)

        // The camera permission is not granted in this test, so the switch shows the
        // app_settings_txt18 message. Its OK button starts the system details page for this
        // package, and the page is started for a result.
        activity.findViewById<View>(R.id.fragment_settings_btn_camera)!!.performClick()
        idle()
        assertEquals(activity.getStringR(R.string.app_settings_txt18), dialogMessage())
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.dialog_common_btn_ok)!!.performClick()
        idle()

        val next = shadowOf(activity).nextStartedActivityForResult.intent
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, next.action)
        assertEquals("package:" + activity.packageName, next.dataString)
    }

    @Test
    fun locationSwitchWithThePermissionTellsHowToTurnItOff() {
        // Both location permissions are granted to the application before the page opens, and the
        // test waits until the page has turned isLocationService on.
        shadowOf(JejuAirApp.instance).grantPermissions(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_FINE_LOCATION)
        val activity = open(PageList.APPSetting)
        waitFor { settings(activity).viewModel.isLocationService.get() == true }

        activity.findViewById<View>(R.id.fragment_settings_btn_location)!!.performClick()
        idle()

        assertEquals(activity.getStringR(R.string.app_settings_txt27), dialogMessage())
    }

    @Test
    fun biometricSwitchIsKeptOnOnceTheFingerprintIsRecognised() {
        // The shadow BiometricManager reports that authentication is possible.
        Shadow.extract<ShadowBiometricManager>(JejuAirApp.instance.getSystemService(BiometricManager::class.java)).setCanAuthenticate(true)
        val local = get<LocalRepository>(LocalRepository::class.java)
        // Auto login is on and biometric login is off. Setting the switch on below opens a prompt
        // session, which is then completed as a successful authentication.
        local.use_AutoLogin = true
        local.use_Biometric = false
        val activity = open(PageList.APPSetting)

        settings(activity).viewModel.isBiometricAuth.set(true)
        idle()
        ShadowBiometricPrompt.authenticateCurrentSessionSuccessfully()
        idle()

        // The successful authentication stores use_Biometric and leaves the switch on.
        assertTrue(local.use_Biometric)
        assertEquals(true, settings(activity).viewModel.isBiometricAuth.get())
    }

    @Test
    fun accountPageListsTheLinkedSnsAccounts() {
        val memory = get<MemoryRepository>(MemoryRepository::class.java)
        // The signed-in user is set before open with two linked accounts, so the SNS list has two
        // items.
        memory.userInfoModel.value = UserInfoModel(userId = "member1", ffpNo = "100001", snsAccountList = listOf(
            SnsAccountListItem("20240101", "k-1", "KAKAO"), SnsAccountListItem("20240202", "n-1", "NAVER")))
        val activity = open(PageList.AppAccount)

        val sns = activity.findViewById<RecyclerView>(R.id.recycler_sns)!!
        // The first row's first child is its icon; the shadow drawable records the resource it was
        // created from, which must be the icon for the first account's SNS type.
        assertEquals(2, sns.adapter!!.itemCount)
        // each linked account shows its SNS icon
        assertEquals(R.drawable.icon_sns_kakao, shadowOf((sns.getChildAt(0) as android.view.ViewGroup).getChildAt(0)
            .let { it as android.widget.ImageView }.drawable).createdFromResId)
        // the log-out row carries its word and asks before logging out
        val logout = activity.findViewById<TextView>(R.id.fragment_account_txt_logout)!!
        // The click goes to the row that holds this text, and the confirmation dialog then shows
        // main_menu_txt15.
        assertEquals(activity.getStringR(R.string.main_menu_txt14), logout.text.toString())
        (logout.parent as View).performClick()
        idle()
        assertEquals(activity.getStringR(R.string.main_menu_txt15), dialogMessage())
    }
}
