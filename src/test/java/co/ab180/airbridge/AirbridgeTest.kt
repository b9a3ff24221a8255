/*
 * Runs the attribution SDK under Robolectric against a local back end and checks the events that
 * back end records. Before each test the back end's URL replaces the SDK's default server URL.
 * Most tests then start the SDK through the Application's own set-up, drive the main looper while
 * polling the recorded events, and assert on their JSON fields. The tests cover launch and custom
 * events that carry the user id, a deferred deep link from a Play Store install referrer,
 * attribution results and device aliases, redelivery once the back end returns on the same port,
 * tracking-link parsing, a web page's JavaScript bridge, and the main screen's routing of a
 * tracking link.
 */
package co.ab180.airbridge

import android.app.Activity
import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.os.Bundle
import com.google.android.finsky.externalreferrer.IGetInstallReferrerService
import android.net.Uri
import android.os.Looper
import android.webkit.WebView
import co.ab180.airbridge.backend.AttributionBackend
import co.ab180.airbridge.event.StandardEventCategory
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.main.MainActivity
import backend.BackendServer
import org.koin.java.KoinJavaComponent
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AirbridgeTest {
    private lateinit var backend: AttributionBackend

    @Before
    fun startBackend() {
        backend = AttributionBackend.start()
        // Set before any test starts the SDK, so the SDK built later in the test sends to this
        // back end; the retry test relies on this URL staying fixed while it restarts on the same
        // port.
        AirbridgeConfig.DEFAULT_SERVER_URL = backend.url()
    }

    @After
    fun stopBackend() {
        backend.stop()
    }

    /** The Application's own set-up of the SDK, with the signed-in user's id. */
    private fun initAirbridge(userId: String) {
        val app = RuntimeEnvironment.getApplication() as JejuAirApp
        // The id is set on the Application before its set-up runs, so the install event carries it
        // as user.externalUserID.
        app.userId = userId
        app.initAirbridge()
    }

    /** The SDK's earlier starts in this run (the Application's own) may send their events here too. */
    private fun awaitEvent(type: String, ofThisRun: (JSONObject) -> Boolean = { true }): JSONObject {
        // Polls for up to 10 seconds. Each round returns the first recorded event of the type that
        // passes the filter; otherwise it runs the main looper's queued tasks so that callbacks
        // posted there can proceed, then sleeps 50 ms. On timeout the error lists everything
        // recorded.
        val end = System.currentTimeMillis() + 10000
        while (System.currentTimeMillis() < end) {
            backend.received().firstOrNull { it.optString("eventType") == type && ofThisRun(it) }?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
        throw AssertionError("no $type event; got ${backend.received()}")
    }

    @Test
    fun launchAndTrackedEventReachTheBackEndWithTheUser() {
        initAirbridge("member-7")
        // A bare Activity is created, started and resumed so the app has a foreground screen while
        // the SDK's launch is awaited.
        Robolectric.buildActivity(Activity::class.java).setup()

        // The user filter skips install events sent under another user id by the SDK's earlier
        // starts in this run.
        val install = awaitEvent("ORGANIC_INSTALL") { it.getJSONObject("user").optString("externalUserID") == "member-7" }
        assertTrue(install.has("sessionID"))

        Airbridge.trackEvent(StandardEventCategory.HOME_VIEW)
        // Custom events are told apart by eventData.category, since the install event may already
        // be in the received list.
        val home = awaitEvent("CUSTOM_EVENT") { it.getJSONObject("eventData").optString("category") == StandardEventCategory.HOME_VIEW }
        assertEquals("APP", home.getString("eventSource"))
    }

    /** The Play Store's referrer service, as the device has it, with the referrer of this install. */
    private fun playStoreWithReferrer(referrer: String) {
        // Registers the package, its service, the bind action's intent filter and a binding to the
        // stub, so that a bind to that action and component is answered by the stub in-process.
        val app = RuntimeEnvironment.getApplication()
        val store = ComponentName("com.android.vending", "com.google.android.finsky.externalreferrer.GetInstallReferrerService")
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = store.packageName
            longVersionCode = 90000000L
            applicationInfo = ApplicationInfo().apply { packageName = store.packageName }
        })
        shadowOf(app.packageManager).addServiceIfNotPresent(store)
        shadowOf(app.packageManager).addIntentFilterForService(store, IntentFilter("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE"))
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(
            Intent("com.google.android.finsky.BIND_GET_INSTALL_REFERRER_SERVICE").setComponent(store), store,
            object : IGetInstallReferrerService.Stub() {
                // The stub returns the same bundle on every call: the given referrer and two fixed
                // timestamp values, which the test does not check.
                override fun c(request: Bundle) = Bundle().apply {
                    putString("install_referrer", referrer)
                    putLong("referrer_click_timestamp_seconds", 1700000000L)
                    putLong("install_begin_timestamp_seconds", 1700000100L)
                }
            })
    }

    @Test
    fun firstLaunchOpensTheDeferredDeeplinkOfAClick() {
        // The install event must report this referrer string back under
        // googleInstallReferrer.installReferrer.
        playStoreWithReferrer("utm_source=airbridge&utm_medium=cpc")
        // With a click registered, the install is expected as DEEPLINK_INSTALL, whereas the launch
        // test without one gets ORGANIC_INSTALL.
        backend.addClick("AIRBRIDGE_APP_NAME", "jejuair://main?page=booking")
        // An empty user id, because this test filters by event type alone.
        initAirbridge("")
        Robolectric.buildActivity(Activity::class.java).setup()

        val install = awaitEvent("DEEPLINK_INSTALL")
        assertEquals("jejuair://main?page=booking", install.getString("deeplink"))
        assertEquals("utm_source=airbridge&utm_medium=cpc", install.getJSONObject("googleInstallReferrer").getString("installReferrer"))
        var opened: Intent? = null
        val end = System.currentTimeMillis() + 5000
        // Polls for up to 5 seconds for an activity the SDK starts after the deep link arrives;
        // each check takes the next queued started intent, and opened!! fails the test if none
        // came.
        while (opened == null && System.currentTimeMillis() < end) {
            shadowOf(android.os.Looper.getMainLooper()).idle()
            opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
            if (opened == null) Thread.sleep(20)
        }
        opened!!
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("jejuair://main?page=booking"), opened.data)
    }

    @Test
    fun deviceInfoGivesTheAttributionAndTheAliasesGoWithEvents() {
        // No referrer service is set up here, yet the install is still awaited as DEEPLINK_INSTALL
        // once the click is registered.
        backend.addClick("AIRBRIDGE_APP_NAME", "jejuair://event?id=9")
        initAirbridge("member-9")
        Robolectric.buildActivity(Activity::class.java).setup()
        awaitEvent("DEEPLINK_INSTALL")
        val deviceInfo = Airbridge.getDeviceInfo()!!

        var attribution: Map<String, String>? = null
        // The attribution result arrives through a callback, so the loop below idles the main
        // looper for up to 5 seconds until onSuccess has stored it; on failure it stays null and
        // the !! below fails.
        deviceInfo.getAttributionResult(object : AirbridgeCallback<Map<String, String>> {
            override fun onSuccess(result: Map<String, String>) { attribution = result }
            override fun onFailure(throwable: Throwable) {}
            override fun onComplete() {}
        })
        val end = System.currentTimeMillis() + 5000
        while (attribution == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertEquals("jejuair://event?id=9", attribution!!["deeplink"])

        // The alias is set before the event is tracked, and the test expects it under device.alias
        // of that event.
        deviceInfo.setDeviceAlias("crm_id", "42")
        Airbridge.trackEvent(StandardEventCategory.SIGN_IN)
        val signIn = awaitEvent("CUSTOM_EVENT") { it.getJSONObject("eventData").optString("category") == StandardEventCategory.SIGN_IN }
        assertEquals("42", signIn.getJSONObject("device").getJSONObject("alias").getString("crm_id"))
    }

    @Test
    fun eventsSentWhileTheBackEndIsDownArriveOnRetry() {
        // The port is kept so the back end can be restarted at the same address, which the SDK's
        // server URL from the @Before step still names.
        val port = backend.port()
        backend.stop()
        initAirbridge("member-10")
        Robolectric.buildActivity(Activity::class.java).setup()
        Airbridge.trackEvent(StandardEventCategory.SIGN_IN)
        // Gives the SDK 300 ms to attempt its sends while nothing listens on the port.
        Thread.sleep(300)

        // The field is reassigned so that the @After step stops this new instance.
        backend = AttributionBackend.start(port)
        awaitEvent("CUSTOM_EVENT") { it.getJSONObject("eventData").optString("category") == StandardEventCategory.SIGN_IN }
        // The install event must also arrive after the restart, not only the tracked one.
        awaitEvent("ORGANIC_INSTALL")
    }

    @Test
    fun getDeeplinkGivesTheLinkATrackingLinkCarries() {
        // Uri.encode escapes the inner link, turning its :, /, ? and = into %3A, %2F, %3F and %3D,
        // so they are not read as part of the outer URL's query.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("https://carrier.airbridge.io/launcher/?link=" + Uri.encode("jejuair://notice?id=3")))
        // No SDK set-up is done in this test. getDeeplink's return value says whether it took the
        // intent, and the parsed link comes through onSuccess.
        val handled = Airbridge.getDeeplink(intent, object : AirbridgeCallback<Uri> {
            override fun onSuccess(result: Uri) { resultHolder = result }
            override fun onFailure(throwable: Throwable) {}
            override fun onComplete() {}
        })
        val end = System.currentTimeMillis() + 5000
        while (resultHolder == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        assertTrue(handled)
        assertEquals(Uri.parse("jejuair://notice?id=3"), resultHolder)
        // A plain app-scheme intent, with no tracking link around it, is expected to be refused.
        assertEquals(false, Airbridge.getDeeplink(Intent(Intent.ACTION_VIEW, Uri.parse("jejuair://notice?id=3")), object : AirbridgeCallback<Uri> {
            override fun onSuccess(result: Uri) {}
            override fun onFailure(throwable: Throwable) {}
            override fun onComplete() {}
        }))
    }

    @Test
    fun webPageEventGoesThroughTheHybridParser() {
        initAirbridge("member-8")
        val webView = WebView(RuntimeEnvironment.getApplication())
        // The token call registers a JavaScript interface on the web view, which is fetched below
        // under the name AirbridgeNative.
        Airbridge.setJavascriptInterface(webView, "YOUR_AIRBRIDGE_WEB_TOKEN")
        val bridge = shadowOf(webView).getJavascriptInterface("AirbridgeNative")
        // The interface method is called by reflection, as page script would call it; isAccessible
        // lets the call through even if the interface class is not public.
        bridge.javaClass.getMethod("trackEvent", String::class.java).apply { isAccessible = true }
            .invoke(bridge, """{"category":"purchase","action":"ticket","value":12.5,"custom_attributes":{"route":"GMP-CJU"}}""")

        // The web event is expected as type UNDEFINED, with its snake_case custom_attributes
        // returned as customAttributes.
        val event = awaitEvent("UNDEFINED")
        val data = event.getJSONObject("eventData")
        assertEquals("purchase", data.getString("category"))
        assertEquals("GMP-CJU", data.getJSONObject("customAttributes").getString("route"))
    }

    @Test
    fun theMainScreenOpensTheRouteATrackingLinkCarries() {
        val server = BackendServer.start()
        try {
            // Every app URL points at the local server before the screen is built; CMS_URL gets an
            // extra path.
            BASE_URL = server.url(); IBE_URL = server.url(); CHECKIN_URL = server.url(); CMS_URL = server.url() + "/cms/images"
            KoinJavaComponent.get<LocalRepository>(LocalRepository::class.java).firstPushShow = true
            // The tracking link is built after BASE_URL is reassigned, so it wraps the local
            // server's main page.
            val link = "https://carrier.airbridge.io/launcher/?link=" + Uri.encode("$BASE_URL/main/base/index.do")
            val screen = Robolectric.buildActivity(MainActivity::class.java, Intent(Intent.ACTION_VIEW, Uri.parse(link))).setup()
            val main = screen.get()
            var route: Intent? = null
            val end = System.currentTimeMillis() + 5000
            while (route == null && System.currentTimeMillis() < end) {
                shadowOf(Looper.getMainLooper()).idle()
                // Each check drains every started intent queued so far and keeps the first one
                // with a page_name extra; the others are dropped.
                route = generateSequence { shadowOf(main).nextStartedActivity }.firstOrNull { it.hasExtra("page_name") }
                if (route == null) Thread.sleep(20)
            }
            assertEquals(PageList.MainHome.pageName, route!!.getStringExtra("page_name"))
            screen.pause().stop().destroy() // its event bus subscription ends with it
        } finally {
            // Runs even when an assertion fails, so the server is stopped either way.
            server.stop()
        }
    }

    companion object {
        @Volatile
        private var resultHolder: Uri? = null
    }
}
