/*
 * Robolectric tests that start WebActivity with a page_name extra and check what it loads or
 * starts. open builds the activity through setup, records the controller so close can pause, stop
 * and destroy it after each test, and idles the main looper. The tests cover the URL, header and
 * cookie of the first load, and the login page started for a needLogin page when there is no user
 * id. They also cover the ACTION_VIEW intent started for a jjout link.
 */
package com.norlanex.jejuair.android16.ui.web

import android.content.Intent
import android.os.Looper
import android.webkit.CookieManager
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.enumdata.PageList
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web screen as the routes open it: page_name (and post_data) in the intent. */
@RunWith(RobolectricTestRunner::class)
class WebActivityTest {
    // The bus is one for the whole test run: each screen opened here is closed again, so its subscription ends
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<WebActivity>>()

    @org.junit.After
    fun close() = opened.forEach { it.pause().stop().destroy() }


    private fun open(pageName: String): WebActivity {
        val intent = Intent(JejuAirApp.instance, WebActivity::class.java).putExtra("page_name", pageName)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun webRouteLoadsThePageInTheAppLanguageWithTheAppHeadersAndCookie() {
        // The cookie is set before the screen opens. The assertion then shows it is still present
        // for BASE_URL after the first load.
        CookieManager.getInstance().setCookie(BASE_URL, "appToken=T0KEN1")
        val activity = open(PageList.Web_Term.pageName!!)

        val page = assertNotNullPage(activity)
        val web = shadowOf(page.webView)
        // The loaded URL is BASE_URL, a slash, the language code and then the page name, with
        // nothing added between the language code and the page name.
        assertEquals(BASE_URL + "/" + JejuAirApp.instance.LanguageCode() + PageList.Web_Term.pageName, web.lastLoadedUrl)
        // lastAdditionalHttpHeaders holds the extra headers passed with the last loadUrl call.
        assertEquals("aos", web.lastAdditionalHttpHeaders["app-header-info-device-os"])
        assertTrue(CookieManager.getInstance().getCookie(BASE_URL).contains("appToken=T0KEN1"))
    }

    @Test
    fun needLoginPageWithoutAMemberOpensTheLoginPageFirst() {
        // An empty userId is the no-member case that needLogin=true reacts to.
        JejuAirApp.instance.userId = ""
        val activity = open(PageList.Web_Term.pageName!!)

        // apply sets pageName on the Web_Page entry itself, so the new value is what goSubPage
        // receives.
        activity.goSubPage(PageList.Web_Page.apply { pageName = "$BASE_URL/ko/mypage/main.do?needLogin=true" })
        shadowOf(Looper.getMainLooper()).idle()

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(WebActivity::class.java.name, next.component?.className)
        assertEquals(PageList.Web_Login_Page.pageName, next.getStringExtra("page_name"))
    }

    @Test
    fun jjoutLinkOpensOutsideWithoutTheMarker() {
        val activity = open(PageList.Web_Term.pageName!!)

        activity.goSubPage("https://partner.example.org/event/list.do?jjout=Y")

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        // The expected data string is the link with its ?jjout=Y query removed.
        assertEquals("https://partner.example.org/event/list.do", next.dataString)
    }

    /**
     * assertNotNull fails with an assertion error before the !! could throw.
     */
    private fun assertNotNullPage(activity: WebActivity) = activity.pageFragment().also { assertNotNull(it) }!!
}
