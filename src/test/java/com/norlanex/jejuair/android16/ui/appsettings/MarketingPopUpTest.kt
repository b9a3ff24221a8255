/*
 * Drives the app from its launch screen to the settings screen and checks that switching marketing
 * push off makes the in-app message SDK show its popup, with a bitmap image fetched from the
 * BackendServer's CMS path. The companion object starts one server for the whole class and points
 * the SDK's base and event URLs at it. The test then points the app's URL constants and the
 * Quavifen host at that same server. It also registers a package signature whose key hash the
 * server's appVersion data lists, and grants the phone-state permission. idleUntil pumps the main
 * looper while background work completes.
 */
package com.norlanex.jejuair.android16.ui.appsettings

import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.graphics.drawable.BitmapDrawable
import android.os.Looper
import android.view.View
import app.inappmessage.InAppMessageDisplay
import backend.BackendServer
import com.google.gson.JsonArray
import com.google.gson.JsonPrimitive
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CHECKIN_URL
import com.norlanex.jejuair.android16.const_.CHECK_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.const_.IBE_URL
import com.norlanex.jejuair.android16.const_.UMS_URL
import com.norlanex.jejuair.android16.data.localRepository.LocalRepository
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenSetting
import com.norlanex.jejuair.android16.ui.intro.IntroActivity
import com.norlanex.jejuair.android16.util.extension.appKeyHash
import com.tms.sdk.push.resetTmsSingletons
import elrerio.PopupView
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.java.KoinJavaComponent.get
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import zalvitra.Zalvitra
import java.time.Duration

/** Marketing push turned off in settings: the in-app campaign of that event pops up with its image. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class MarketingPopUpTest {
    companion object {
        /**
         * Shared by every test of the class; it is lateinit, so stopServer would throw if
         * startServer never ran.
         */
        private lateinit var server: BackendServer

        /** The in-app message SDK's host is set before the Application starts the SDK. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = BackendServer.start()
            // server.url() ends in its port number, as the port parsing in the test relies on, so
            // the trailing slash is appended here.
            Zalvitra.baseUrl = server.url() + "/"
            Zalvitra.eventUrl = server.url() + "/"
        }

        /**
         * Runs once after all tests of the class, so a single server serves the whole class.
         */
        @AfterClass
        @JvmStatic
        fun stopServer() = server.stop()
    }

    /**
     * Polls done, advancing the main looper's clock 100 ms per round and sleeping 20 ms so
     * background threads can post their results; after 20 seconds of wall time it returns without
     * failing, and the assertion that follows reports the failure.
     */
    private fun idleUntil(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20000
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
    }

    @Test
    fun marketingOffPopsUpTheCampaignWithItsImage() {
        val app = JejuAirApp.instance
        val url = server.url()
        // Every app host points at the server; CMS_URL gets the /cms/images prefix, so image paths
        // are requested under it, as the served-path check at the end expects.
        BASE_URL = url; IBE_URL = url; CHECKIN_URL = url; CHECK_URL = url; UMS_URL = url; CMS_URL = "$url/cms/images"
        QuavifenSetting.QUAVIFEN_PROTOCOL = "http"
        QuavifenSetting.QUAVIFEN_HOST = "127.0.0.1"
        QuavifenSetting.QUAVIFEN_PORT = url.substringAfterLast(':').toInt()
        // an installed app's signer, which the server knows, and the phone-state permission given at the prompt
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("30820122"))) }
        // Makes the appVersion answer list the key hash of the signature just set as the only
        // entry of hashKeys.
        server.putData("appVersion", server.data("appVersion").asJsonObject.apply { add("hashKeys", JsonArray().apply { add(JsonPrimitive(app.appKeyHash)) }) })
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        resetTmsSingletons()
        val local = get<LocalRepository>(LocalRepository::class.java)
        local.firstRegionAndLanguageShow = false
        // mktFlag starts true, so the single click on the notification button below switches
        // marketing push off.
        local.mktFlag = true

        // the start, up to the main screen
        val intro = Robolectric.buildActivity(IntroActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        // Robolectric only records the intent the intro screen starts; the wait ends once that
        // intent exists, meaning the launch sequence has reached the main screen.
        idleUntil { shadowOf(intro).peekNextStartedActivity() != null }
        // the settings, as the side menu opens them; marketing push is switched off
        val intent = Intent(app, AppSettingsActivity::class.java).putExtra("page_name", PageList.APPSetting.pageName)
        val settings = Robolectric.buildActivity(AppSettingsActivity::class.java, intent).setup().get()
        // The !! fails the test at once if the layout lacks the button.
        settings.findViewById<View>(R.id.fragment_settings_btn_noti)!!.performClick()

        // The SDK's single display; its viewHolder holds whatever message view is showing.
        val display = InAppMessageDisplay.InstanceHolder.INSTANCE
        // The popup and its image arrive asynchronously, so the wait ends only when the
        // PopupView's content image has a drawable.
        idleUntil { (display.viewHolder.view as? PopupView)?.contentImage?.drawable != null }
        // the campaign's image, loaded from the back end's CMS
        assertTrue((display.viewHolder.view as PopupView).contentImage.drawable is BitmapDrawable)
        // Proves the image came over HTTP from the server, at CMS_URL's path followed by
        // inapp/popup.png.
        assertTrue(server.served().contains("GET /cms/images/inapp/popup.png"))
        // Removes the message view from the settings activity so it does not outlive the test.
        display.removeMessageView(settings)
    }
}
