package com.norlanex.jejuair.android16.webview

import android.content.Intent
import android.os.Looper
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The web view stack of the web screen: app links leave the page for the app or its store page. */
@RunWith(RobolectricTestRunner::class)
class JJWebViewTest {
    // The bus is one for the whole test run: each screen opened here is closed again, so its subscription ends
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<WebActivity>>()

    @org.junit.After
    fun close() = opened.forEach { it.pause().stop().destroy() }


    private fun webScreen(): WebActivity {
        val intent = Intent(JejuAirApp.instance, WebActivity::class.java).putExtra("page_name", PageList.Web_Term.pageName)
        val activity = Robolectric.buildActivity(WebActivity::class.java, intent).setup().also { opened += it }.get()
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun intentLinkWithoutItsAppOpensTheStorePage() {
        val activity = webScreen()
        val jj = activity.pageFragment()!!.jJWebView

        val handled = jj.customWebViewClient.shouldOverrideUrlLoading(jj.getWebView(),
            "intent://pay/#Intent;scheme=cardpay;package=com.example.cardpay;end")

        assertTrue(handled)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.example.cardpay", next.dataString)
    }

    @Test
    fun marketLinkGoesToTheStore() {
        val activity = webScreen()
        val jj = activity.pageFragment()!!.jJWebView

        assertTrue(jj.customWebViewClient.shouldOverrideUrlLoading(jj.getWebView(), "market://details?id=com.example.wallet"))

        assertEquals("market://details?id=com.example.wallet", shadowOf(activity).nextStartedActivity.dataString)
    }
}
