/*
 * Robolectric tests that follow analytics to two outputs: the hits a local BackendServer stores
 * once the collect host points at it, and the FirebaseAnalytics lines that ShadowLog captures.
 * pointAtStandIn gives the package a fixed signature and grants the phone-state permission. It
 * points every service URL, the collect host and the queue service at the server, and seeds
 * appVersion data whose hashKeys hold the app's key hash. runIntro starts IntroActivity from the
 * launch intent and polls for the next started activity. The tests open further screens from
 * there, record their controllers for stop to destroy, and use waitFor for the expected hit or log
 * line. Other tests cover a login without a member id, install-referrer campaign fields, and an
 * unreachable back end showing up in the Crashlytics log.
 */
package com.norlanex.jejuair.android16.util

import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Bundle
import android.os.Looper
import backend.BackendServer
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import com.google.gson.JsonParser
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CHECK_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.const_.ZALVITRA_URL
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.solutions.mightyHive.GATag
import com.norlanex.jejuair.android16.solutions.mightyHive.GoogleAnalytics
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenSetting
import com.norlanex.jejuair.android16.ui.intro.IntroActivity
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.web.WebActivity
import com.norlanex.jejuair.android16.util.extension.appKeyHash
import com.norlanex.jejuair.android16.util.login.LoginManager
import com.norlanex.jejuair.android16.webview.JavaScriptInterface.CommonJavaScriptInterface
import com.tms.sdk.push.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import java.util.concurrent.TimeUnit

/** Analytics: the events of the screens and pages reach the analytics service. */
@RunWith(RobolectricTestRunner::class)
class GA4UtilTest {
    private lateinit var server: BackendServer
    /**
     * The cast to JejuAirApp fails if the test application is another class.
     */
    private val app get() = RuntimeEnvironment.getApplication() as JejuAirApp

    @Before
    fun pointAtStandIn() {
        // The package is given one fixed signature in its signing info before any activity is
        // built.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("30820122"))) }
        // The permission is granted up front, so any check for READ_PHONE_STATE during these tests
        // sees it as granted.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        server = BackendServer.start()
        val url = server.url()
        BASE_URL = url; IBE_URL = url; CHECKIN_URL = url; CHECK_URL = url; ZALVITRA_URL = url
        // CMS images are served from the same server under /cms/images.
        CMS_URL = "$url/cms/images"
        // With the collect host on the server, analytics hits are stored there as analyticsHits,
        // which hits() reads back.
        GoogleAnalytics.COLLECT_HOST = url
        QuavifenSetting.QUAVIFEN_PROTOCOL = "http"
        QuavifenSetting.QUAVIFEN_HOST = "127.0.0.1"
        QuavifenSetting.QUAVIFEN_PORT = url.substringAfterLast(':').toInt()
        // The key hash goes through Gson, so it lands in the JSON as a quoted, escaped string
        // inside hashKeys. The one release entry is for Android, version 5.3.8, with useYn Y.
        server.putData("appVersion", JsonParser.parseString(
            """{"hashKeys":[${com.google.gson.Gson().toJson(app.appKeyHash)}],"releases":[
               {"updateDivCd":"UPTP000001","osDivCdCon":"Android","verNo":"5.3.8","useYn":"Y"}]}"""))
    }

    // The event bus is one for the whole test run: the screens opened here are closed again, so their subscriptions end
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun stop() {
        // Screens are destroyed before the server stops, ending their bus subscriptions while the
        // server is still up.
        opened.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    /** The hits the analytics host stand-in kept, each with its form fields. */
    private fun hits() = server.data("analyticsHits").asJsonArray.map { hit -> hit.asJsonObject.keySet().associateWith { hit.asJsonObject[it].asString } }

    /** Runs the launcher until it opens the next screen. */
    private fun runIntro(): Pair<IntroActivity, Intent?> {
        val intro = Robolectric.buildActivity(IntroActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        // This runs up to 200 rounds, each with 30 ms of real sleep and 200 ms of virtual time.
        // continue keeps polling while nothing has started, and break stops at the first started
        // activity. If none starts, next stays null.
        for (i in 0 until 200) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
            next = shadowOf(intro).nextStartedActivity ?: continue
            break
        }
        return intro to next
    }

    private fun analytics(name: String) =
        ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("$name ") }

    @Test
    fun theMainScreenViewAndAPageEventReachAnalyticsWithTheirParameters() {
        // This is set false before the intro runs, and the test then expects the intro to start
        // MainActivity next.
        KoinJavaComponent.get<LocalRepository>(LocalRepository::class.java).firstRegionAndLanguageShow = false
        val next = runIntro().second
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        // the intro's screen hit reached the analytics host (here the stand-in) with its parameters
        waitFor { hits().any { it["dt"] == GATag.Intro.pageName } }
        val hit = hits().first { it["dt"] == GATag.Intro.pageName }
        assertEquals("pageview", hit["t"])
        assertEquals("$BASE_URL/android/Intro", hit["dl"])
        assertEquals(app.getString(R.string.trackingId), hit["tid"])
        // The client id is also sent as custom dimension 1.
        assertEquals(hit["cid"], hit["cd1"])
        assertEquals("Mobile-APP", hit["cd3"])
        // MainActivity is built from the exact intent the intro started.
        opened += Robolectric.buildActivity(MainActivity::class.java, next).setup()
        waitFor { analytics("screen_view").any { "screen_name=메인" in it } }

        val page = Robolectric.buildActivity(WebActivity::class.java,
            Intent(app, WebActivity::class.java).putExtra("page_name", PageList.Web_Term.pageName)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        // The bridge is the object registered on the page's web view under the common interface
        // name, and it is called directly, as the page's script would call it.
        val bridge = shadowOf(page.pageFragment()!!.webView)
            .getJavascriptInterface(CommonJavaScriptInterface.JAVA_SCRIPT_INTERFACE_NAME) as CommonJavaScriptInterface
        // In this payload, type E marks an event. The wait below expects ep_area and cm_price
        // among the logged parameters, with 12.5 written as given.
        bridge.GAHybrid("""{"type":"E","event_name":"click_banner","ep_area":"home","cm_price":12.5}""")
        waitFor { analytics("click_banner").any { "ep_area=home" in it && "cm_price=12.5" in it } }
    }

    @Test
    fun aScreenViewWithoutAMemberIdCarriesTheLoginTypeAndNotTheEmail() {
        KoinJavaComponent.get<LocalRepository>(LocalRepository::class.java).firstRegionAndLanguageShow = false
        val next = runIntro().second
        // the web login hands over a user with an e-mail and no member id
        KoinJavaComponent.get<LoginManager>(LoginManager::class.java).importUserInfo("""{"email":"guest1@example.com"}""", isToast = false)
        // The import is idled before MainActivity is built, so the screen view logged at setup
        // already sees the imported user.
        shadowOf(Looper.getMainLooper()).idle()
        opened += Robolectric.buildActivity(MainActivity::class.java, next).setup()
        waitFor { analytics("screen_view").any { "screen_name=메인" in it } }
        // last picks the newest main screen_view, the one logged after the import.
        val view = analytics("screen_view").last { "screen_name=메인" in it }
        assertFalse(view, "guest1@example.com" in view)
        assertTrue(view, "up_login_type=E" in view)
    }

    /** The Play Store's referrer service, as the device has it, with the referrer of this install. */
    private fun playStoreWithReferrer(referrer: String) {
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = store.packageName
            // The version code is set so the store package counts as installed with a version.
            longVersionCode = 90000000L
            applicationInfo = ApplicationInfo().apply { packageName = store.packageName }
        })
        shadowOf(app.packageManager).addServiceIfNotPresent(store)
        // The service answers the referrer bind action, so a bind with that action resolves to the
        // store component.
        shadowOf(app.packageManager).addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store), store,
            object : IGetInstallReferrerService.Stub() {
                // c ignores its request and returns the given referrer under install_referrer.
                override fun c(request: Bundle) = Bundle().apply { putString("install_referrer", referrer) }
            })
    }

    @Test
    fun theInstallReferrerCampaignGoesWithTheIntrosNextHit() {
        // The referrer is URL-encoded: %20 decodes to a space, so utm_campaign spring%20sale
        // reaches the hit as cn spring sale.
        playStoreWithReferrer("utm_source=news&utm_medium=cpc&utm_campaign=spring%20sale")
        KoinJavaComponent.get<LocalRepository>(LocalRepository::class.java).firstRegionAndLanguageShow = false
        val intro = runIntro().first
        // the referrer step read the referrer: it is not asked again
        waitFor { intro.getPreferences(Context.MODE_PRIVATE).getBoolean("checkedInstallReferrer", false) }
        intro.screenThread(GATag.Home)
        waitFor { hits().any { it["dt"] == GATag.Home.pageName } }
        val hit = hits().first { it["dt"] == GATag.Home.pageName }
        // cs, cm and cn carry utm_source, utm_medium and utm_campaign in that order.
        assertEquals(listOf("news", "cpc", "spring sale"), listOf(hit["cs"], hit["cm"], hit["cn"]))
        // the campaign goes with that one hit only
        intro.screenThread(GATag.Menu)
        waitFor { hits().any { it["dt"] == GATag.Menu.pageName } }
        // assertNull passes only when the Menu hit has no cs field at all.
        assertNull(hits().first { it["dt"] == GATag.Menu.pageName }["cs"])
    }

    @Test
    fun aRequestTheBackEndDoesNotAnswerIsReportedToCrashlytics() {
        // Starting a server and stopping it at once yields the URL of a port nothing listens on,
        // so every request to it fails to connect.
        val down = BackendServer.start().apply { stop() }.url()
        BASE_URL = down; IBE_URL = down; CHECKIN_URL = down; CHECK_URL = down
        opened += Robolectric.buildActivity(IntroActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup()
        waitFor { ShadowLog.getLogsForTag("Crashlytics").any { "Failed to connect to /127.0.0.1:${down.substringAfterLast(':')}" in it.throwable?.message.orEmpty() } }
    }
}
