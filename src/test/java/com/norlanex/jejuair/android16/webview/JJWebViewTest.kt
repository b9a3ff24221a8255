/*
 * Checks the JJWebView clients that WebActivity sets up on the terms page.
 * shouldOverrideUrlLoading must hand intent, market and pay-app links to other apps. The download
 * listener must queue a file with DownloadManager, and the chrome client's file chooser must give
 * the page either the picked file or nothing. Only the app's own hosts may get the tracker cookie.
 * Each test opens its own screen through webScreen and inspects, through Robolectric shadows, what
 * the screen started or queued.
 */
package com.norlanex.jejuair.android16.webview

import android.Manifest
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.webkit.CookieManager
import android.webkit.ValueCallback
import java.io.File
import android.os.Looper
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.ui.web.WebActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.junit.Assert.assertNotNull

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
        // Idling lets the page fragment and its JJWebView finish setting up before a test reaches
        // them.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    @Test
    fun intentLinkWithoutItsAppOpensTheStorePage() {
        val activity = webScreen()
        val jj = activity.pageFragment()!!.jJWebView

        // A true answer means the client took the link itself instead of letting the web view load
        // it.
        val handled = jj.customWebViewClient.shouldOverrideUrlLoading(jj.getWebView(),
            "intent://pay/#Intent;scheme=cardpay;package=com.example.cardpay;end")

        assertTrue(handled)
        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        // The package named in the intent URI, com.example.cardpay, becomes the id in the store
        // page address, since no app is there to take the link.
        assertEquals("https://play.google.com/store/apps/details?id=com.example.cardpay", next.dataString)
    }

    @Test
    fun marketLinkGoesToTheStore() {
        val activity = webScreen()
        val jj = activity.pageFragment()!!.jJWebView

        assertTrue(jj.customWebViewClient.shouldOverrideUrlLoading(jj.getWebView(), "market://details?id=com.example.wallet"))

        assertEquals("market://details?id=com.example.wallet", shadowOf(activity).nextStartedActivity.dataString)
    }

    @Test
    fun pdfDownloadGoesToTheDownloadsWithANotification() {
        val activity = webScreen()
        val webView = activity.pageFragment()!!.jJWebView.getWebView()
        val url = "http://127.0.0.1:9/app/ticket/itinerary.pdf"

        // The listener gets the address, user agent, content disposition, MIME type and a length
        // of 2048 bytes, the arguments a web view passes for a download.
        shadowOf(webView).downloadListener.onDownloadStart(url, "agent", "attachment; filename=itinerary.pdf", "application/pdf", 2048)

        val dm = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
        // The first request queued in the shadow DownloadManager is the one this download made.
        val request = shadowOf(shadowOf(dm).getRequest(0))
        assertEquals("application/pdf", request.mimeType.toString())
        assertEquals(DownloadManager.Request.VISIBILITY_VISIBLE, request.notificationVisibility)
        // The destination path ends in itinerary.pdf, the name that both the address and the
        // content disposition carry.
        assertEquals("itinerary.pdf", request.destination.lastPathSegment)
    }

    /**
     * Only this test installs ShadowFileChooserParams, which turns the chooser's result into the
     * picked file's Uri.
     */
    @Test
    @org.robolectric.annotation.Config(shadows = [ShadowFileChooserParams::class])
    fun fileChooserHandsThePickedFileToThePage() {
        // The media read permissions are granted before the screen opens, and the test then
        // expects onShowFileChooser to start an ACTION_GET_CONTENT chooser directly.
        shadowOf(JejuAirApp.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val activity = webScreen()
        val jj = activity.pageFragment()!!.jJWebView
        var answered: Array<Uri>? = null
        // A real temporary file of 1000 bytes gives the chooser's answer a file Uri to return.
        val picked = File.createTempFile("passport", ".jpg").apply { writeBytes(ByteArray(1000)) }

        jj.customWebChromeClient.onShowFileChooser(jj.getWebView(), ValueCallback { answered = it }, null)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        assertEquals(Intent.ACTION_GET_CONTENT, chooser.intent.action)
        // The chooser is answered with RESULT_OK and the file's Uri as its data, as a file picker
        // would answer.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(picked)))
        // Idling runs the result handling before the page's callback is checked.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        assertNotNull(answered)
        // The page must get exactly one Uri, the picked file's.
        assertEquals(Uri.fromFile(picked), answered!!.single())
    }

    @Test
    fun fileChooserThatAnswersOkWithoutDataReleasesThePage() {
        shadowOf(JejuAirApp.instance).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES,
            Manifest.permission.READ_MEDIA_VIDEO, Manifest.permission.READ_MEDIA_AUDIO)
        val activity = webScreen()
        val jj = activity.pageFragment()!!.jJWebView
        var released = false

        // The page's callback records whether it was answered with null.
        jj.customWebChromeClient.onShowFileChooser(jj.getWebView(), ValueCallback { released = it == null }, null)
        val chooser = shadowOf(activity).nextStartedActivityForResult
        // The chooser returns RESULT_OK with no data intent, so there is no file to hand back.
        shadowOf(activity).receiveResult(chooser.intent, Activity.RESULT_OK, null)
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(released)
        // The client's held callback must also be cleared once it has answered the page.
        assertEquals(null, jj.customWebChromeClient.mFilePathCallback)
    }

    @Test
    fun trackerCookiesOfTheAppsPagesGoOnlyToItsOwnHosts() {
        val activity = webScreen()
        val jj = activity.pageFragment()!!.jJWebView
        val home = "$BASE_URL/ko/main.do"
        // The partner page is on another host and carries the app's address only inside its
        // returnUrl query.
        val partner = "https://hotel-partner.example/offers?returnUrl=$BASE_URL/ko/main.do"
        val booking = "$IBE_URL/ko/ibe/mypage/viewReservationList.do"
        // the app's own page sets its tracker cookie, which the client keeps when the page finishes
        CookieManager.getInstance().setCookie(home, "grb_uid=u1")
        jj.customWebViewClient.onPageFinished(jj.getWebView(), home)

        jj.customWebViewClient.onPageStarted(jj.getWebView(), partner, null)
        jj.customWebViewClient.onPageStarted(jj.getWebView(), booking, null)

        // No tracker cookie may reach the partner host, even though its address contains the app's
        // address in the query, so matching on the address text alone would fail here.
        assertEquals(null, CookieManager.getInstance().getCookie(partner))
        // The booking page on IBE_URL gets the grb_uid value kept from the home page.
        assertTrue(CookieManager.getInstance().getCookie(booking)!!.contains("grb_uid=u1"))
    }

    @Test
    fun payAppLinkIsHandedToThePayApp() {
        val activity = webScreen()
        val jj = activity.pageFragment()!!.jJWebView

        assertTrue(jj.customWebViewClient.shouldOverrideUrlLoading(jj.getWebView(), "payco://pay?orderNo=A1"))

        val next = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, next.action)
        // The pay app is started with the link unchanged, order number included.
        assertEquals("payco://pay?orderNo=A1", next.dataString)
    }
}
