package com.norlanex.jejuair.android16.util

import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import backend.BackendServer
import com.google.gson.JsonParser
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CHECK_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.const_.ZALVITRA_URL
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenSetting
import com.norlanex.jejuair.android16.ui.intro.IntroActivity
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.web.WebActivity
import com.norlanex.jejuair.android16.util.extension.appKeyHash
import com.norlanex.jejuair.android16.webview.JavaScriptInterface.CommonJavaScriptInterface
import com.tms.sdk.push.waitFor
import org.junit.After
import org.junit.Assert.assertEquals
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

/** Analytics (issue [attribution]): the events of the screens and pages reach the analytics service. */
@RunWith(RobolectricTestRunner::class)
class GA4UtilTest {
    private lateinit var server: BackendServer
    private val app get() = RuntimeEnvironment.getApplication() as JejuAirApp

    @Before
    fun pointAtStandIn() {
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("30820122"))) }
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        server = BackendServer.start()
        val url = server.url()
        BASE_URL = url; IBE_URL = url; CHECKIN_URL = url; CHECK_URL = url; ZALVITRA_URL = url
        CMS_URL = "$url/cms/images"
        QuavifenSetting.QUAVIFEN_PROTOCOL = "http"
        QuavifenSetting.QUAVIFEN_HOST = "127.0.0.1"
        QuavifenSetting.QUAVIFEN_PORT = url.substringAfterLast(':').toInt()
        server.putData("appVersion", JsonParser.parseString(
            """{"hashKeys":[${com.google.gson.Gson().toJson(app.appKeyHash)}],"releases":[
               {"updateDivCd":"UPTP000001","osDivCdCon":"Android","verNo":"5.3.8","useYn":"Y"}]}"""))
    }

    // The event bus is one for the whole test run: the screens opened here are closed again, so their subscriptions end
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<*>>()

    @After
    fun stop() {
        opened.forEach { it.pause().stop().destroy() }
        server.stop()
    }

    private fun analytics(name: String) =
        ShadowLog.getLogsForTag("FirebaseAnalytics").map { it.msg }.filter { it.startsWith("$name ") }

    @Test
    fun theMainScreenViewAndAPageEventReachAnalyticsWithTheirParameters() {
        KoinJavaComponent.get<LocalRepository>(LocalRepository::class.java).firstRegionAndLanguageShow = false
        val intro = Robolectric.buildActivity(IntroActivity::class.java,
            app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        for (i in 0 until 200) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
            next = shadowOf(intro).nextStartedActivity ?: continue
            break
        }
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        opened += Robolectric.buildActivity(MainActivity::class.java, next).setup()
        waitFor { analytics("screen_view").any { "screen_name=메인" in it } }

        val page = Robolectric.buildActivity(WebActivity::class.java,
            Intent(app, WebActivity::class.java).putExtra("page_name", PageList.Web_Term.pageName)).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        val bridge = shadowOf(page.pageFragment()!!.webView)
            .getJavascriptInterface(CommonJavaScriptInterface.JAVA_SCRIPT_INTERFACE_NAME) as CommonJavaScriptInterface
        bridge.GAHybrid("""{"type":"E","event_name":"click_banner","ep_area":"home","cm_price":12.5}""")
        waitFor { analytics("click_banner").any { "ep_area=home" in it && "cm_price=12.5" in it } }
    }
}
