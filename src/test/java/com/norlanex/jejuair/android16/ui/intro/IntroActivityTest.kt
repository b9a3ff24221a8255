/*
 * Runs the manifest's launcher activity, IntroActivity, against a local BackendServer and checks
 * where the start leads: the region dialog, the main screen, a server choice, airplane mode, a
 * maintenance or update alert, auto login, or a shown push. Before each test the package gets a
 * signing certificate and the phone-state permission. Every host URL and the Quavifen endpoint
 * point at the server, which also gets an app-version record whose hash list holds this build's
 * appKeyHash. runIntro then steps the looper with real sleeps until another screen is started or
 * the test's condition holds. Tests preset LocalRepository fields before runIntro to pick which
 * branch the start takes.
 */
package com.norlanex.jejuair.android16.ui.intro

import android.app.Activity
import android.app.NotificationManager
import android.os.Bundle
import com.google.firebase.messaging.RemoteMessage
import com.norlanex.jejuair.android16.solutions.zalvitra.ZalvitraTmsService
import android.content.Context
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.net.ConnectivityManager
import android.os.Looper
import android.widget.TextView
import com.norlanex.jejuair.android16.R
import backend.BackendServer
import com.google.gson.JsonParser
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CHECK_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.const_.IS_TEST
import com.norlanex.jejuair.android16.const_.ZALVITRA_URL
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenSetting
import com.norlanex.jejuair.android16.ui.airplanemode.AirPlaneActivity
import com.norlanex.jejuair.android16.ui.dialog.CommonDialog
import com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage.RegionAndLanguageDialog
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.util.extension.appKeyHash
import com.norlanex.jejuair.android16.util.login.LoginManager
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.util.concurrent.TimeUnit

/** The start's cases from the manifest's Application and launcher, with the back-end stand-in. */
@RunWith(RobolectricTestRunner::class)
class IntroActivityTest {

    private lateinit var server: BackendServer
    /**
     * Read on each access: the running test's Application, cast to JejuAirApp.
     */
    private val app get() = RuntimeEnvironment.getApplication() as JejuAirApp
    /**
     * Resolved from Koin on each access, so every use gets the instance Koin holds at that moment.
     */
    private val local get() = KoinJavaComponent.get<LocalRepository>(LocalRepository::class.java)

    @Before
    fun pointAtStandIn() {
        // the package's signer, which an installed app has and Robolectric's package lacks
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("30820122"))) }
        // the phone-state permission the system prompt gave (the stand-in prompt only reports grants)
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        // The server starts first because its URL feeds every host setting below.
        server = BackendServer.start()
        val url = server.url()
        BASE_URL = url; IBE_URL = url; CHECKIN_URL = url; CHECK_URL = url; ZALVITRA_URL = url
        // CMS_URL is a /cms/images path on the same server.
        CMS_URL = "$url/cms/images"
        QuavifenSetting.QUAVIFEN_PROTOCOL = "http"
        QuavifenSetting.QUAVIFEN_HOST = "127.0.0.1"
        // The port is the part of the server URL after its last colon; a URL ending in ":51234"
        // gives 51234.
        QuavifenSetting.QUAVIFEN_PORT = url.substringAfterLast(':').toInt()
        // the server knows this build's signing hash, as it knows the released app's
        server.putData("appVersion", JsonParser.parseString(
            """{"hashKeys":[${com.google.gson.Gson().toJson(app.appKeyHash)}],"releases":[
               {"updateDivCd":"UPTP000001","osDivCdCon":"Android","verNo":"5.3.8","useYn":"Y"}]}"""))
    }

    /**
     * Stops the server after each test, so each test starts its own.
     */
    @After
    fun stop() = server.stop()

    /** Starts the launcher and runs its steps until it opens another screen or the time is up. */
    private fun runIntro(until: (Activity) -> Boolean = { false }): Activity {
        // The intent comes from the manifest's launch entry, just as a tap on the app icon would
        // send it.
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activity = Robolectric.buildActivity(IntroActivity::class.java, intent).setup().get()
        // Up to 200 rounds of 30 ms real sleep plus 200 ms of looper time, about 6 s of wall time
        // and 40 s of simulated time. Background replies land during the sleeps.
        for (i in 0 until 200) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
            // peekNextStartedActivity leaves the intent queued, so tests can still read it with
            // nextStartedActivity.
            if (shadowOf(activity).peekNextStartedActivity() != null || until(activity)) break
        }
        // Returned even when time ran out; the tests assert on whatever state was reached.
        return activity
    }

    /** The showing alert (the common dialog), not the loading spinner. */
    private fun alert() = ShadowDialog.getLatestDialog()?.takeIf { it is CommonDialog && it.isShowing }

    /**
     * The first RegionAndLanguageDialog among the activity's top-level fragments, or null if none
     * is shown.
     */
    private fun regionDialog(activity: Activity) =
        (activity as IntroActivity).supportFragmentManager.fragments.filterIsInstance<RegionAndLanguageDialog>().firstOrNull()

    @Test
    fun firstRunShowsRegionDialogAndStoresTheChoice() {
        val activity = runIntro { regionDialog(it) != null }
        val dialog = regionDialog(activity)
        assertNotNull(dialog)
        // onResult(false) answers the dialog; after the idle, the first-run flag is cleared and a
        // language code is stored.
        dialog!!.onResult(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(local.firstRegionAndLanguageShow)
        assertTrue(local.langCd.isNotEmpty())
    }

    @Test
    fun secondRunOpensMainWithoutTheDialog() {
        // Marking the region dialog as already shown sends the start straight on toward the main
        // screen.
        local.firstRegionAndLanguageShow = false
        val activity = runIntro()
        assertNull(regionDialog(activity))
        assertEquals(MainActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
        // the intro image that this start downloaded shows at the next one, over the default intro
        com.tms.sdk.push.waitFor { java.io.File(app.filesDir, "Intro/intro.png").exists() }
        // The second run stops once defaultIntro is GONE, the point where the downloaded image has
        // taken its place.
        val next = runIntro { it.findViewById<android.view.View>(R.id.defaultIntro)!!.visibility == android.view.View.GONE }
        val image = next.findViewById<android.view.ViewGroup>(R.id.root_view)!!.getChildAt(0) as android.widget.ImageView
        // Polls until the image view holds a drawable.
        com.tms.sdk.push.waitFor { image.drawable != null }
    }

    @Test
    fun devBuildOffersTheServersAndWaitsForTheChoice() {
        // IS_TEST is a global and is restored in finally, so later tests take the non-dev path.
        IS_TEST = true // as a dev build sets it
        try {
            val activity = runIntro { alert() != null } as IntroActivity
            val alert = alert()!!
            assertEquals("개발", alert.findViewById<TextView>(R.id.dialog_common_btn_positive)!!.text.toString())
            assertEquals("운영", alert.findViewById<TextView>(R.id.dialog_common_btn_negative)!!.text.toString())
            // currentStep stays at SELECT_SERVER, so the start does not go on until a server is
            // chosen.
            assertEquals(activity.SELECT_SERVER, activity.currentStep)
        } finally {
            IS_TEST = false
        }
    }

    @Test
    fun offlineStartOpensAirplaneMode() {
        val cm = app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // Both the active network info and the network list are cleared, so the start sees no
        // connection either way.
        shadowOf(cm).setActiveNetworkInfo(null)
        shadowOf(cm).clearAllNetworks()
        val activity = runIntro()
        assertEquals(AirPlaneActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    @Config(qualifiers = "ko-rKR")  // the flag is kept per country; a Korean device
    fun maintenanceFlagShowsAnAlertAndNoMainScreen() {
        local.firstRegionAndLanguageShow = false
        // The check record flags maintenance for KR under prod; the ko-rKR qualifier makes the
        // device's country match it.
        server.putData("check", JsonParser.parseString(
            """{"prod":{"KR":{"flag":"Y","title":"Maintenance","desc":"Back at 06:00"}}}"""))
        val activity = runIntro { alert() != null }
        assertNotNull(alert())
        // No started activity means the main screen never opened.
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun forcedUpdateShowsTheUpdateAlert() {
        local.firstRegionAndLanguageShow = false
        // Replaces the default release (verNo 5.3.8, UPTP000001) with verNo 9.0.0 and UPTP000002,
        // and keeps the hash list so the signing check still passes.
        server.putData("appVersion", JsonParser.parseString(
            """{"hashKeys":[${com.google.gson.Gson().toJson(app.appKeyHash)}],"releases":[
               {"updateDivCd":"UPTP000002","osDivCdCon":"Android","verNo":"9.0.0","useYn":"Y"}]}"""))
        val activity = runIntro { alert() != null }
        // the message, in the back end's translation, asks for the update
        assertTrue(alert()!!.findViewById<TextView>(R.id.dialog_common_txt_message)!!.text.contains("update", ignoreCase = true))
        assertNull(shadowOf(activity).nextStartedActivity)
    }

    @Test
    fun autoLoginWithStoredCredentialsSignsIn() {
        local.firstRegionAndLanguageShow = false
        local.use_AutoLogin = true
        local.userToken = "token-member1"
        // firebaseTask is set up front; it is the flag that JejuAirAppTest shows Firebase sets
        // once its installation id returns.
        app.firebaseTask = true
        runIntro()
        val login = KoinJavaComponent.get<LoginManager>(LoginManager::class.java)
        assertEquals(true, login.isLogin.value)
        // userId member1 can only come from the server's reply to token-member1.
        assertEquals("member1", app.userId)
    }

    @Test
    fun autoLoginWithAnUnknownTokenFailsAndSignsNobodyIn() {
        local.firstRegionAndLanguageShow = false
        local.use_AutoLogin = true
        local.userToken = "token-of-nobody"
        app.firebaseTask = true
        runIntro()
        val login = KoinJavaComponent.get<LoginManager>(LoginManager::class.java)
        // LoginFail(4) is the state left after the server rejects the token; the assertion relies
        // on LoginFail comparing by its code.
        assertEquals(com.norlanex.jejuair.android16.util.login.LoginState.LoginFail(4), login.state.value)
        assertFalse(login.isLogin.value == true)
    }

    @Test
    fun pushFromTheProjectSenderIsShownAfterTheStart() {
        local.firstRegionAndLanguageShow = false
        runIntro()
        // Firebase hands the stand-in's message to the app's push service, as the host creates it
        val data = server.ums.push("9001")
        val message = RemoteMessage(Bundle().apply { data.forEach { (k, v) -> putString(k, v) } })
        // Robolectric builds and creates the service, and the message goes straight to
        // onMessageReceived.
        Robolectric.buildService(ZalvitraTmsService::class.java).create().get().onMessageReceived(message)
        val manager = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
        // Waits up to 100 rounds of 30 ms for the notification to be posted.
        for (i in 0 until 100) {
            if (shadowOf(manager).allNotifications.isNotEmpty()) break
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // single also fails if more than one notification was posted.
        assertEquals("Schedule change", shadowOf(shadowOf(manager).allNotifications.single()).contentTitle)
    }
}
