/*
 * Drives a first start from beginning to end under Robolectric. The intro activity runs against a
 * BackendServer the test starts, the activity it launches is captured, and the main activity built
 * from that intent shows the home tab's floating buttons. start() points every URL constant and
 * the QuavifenSetting host and port at the server and seeds its "appVersion" data. All of this
 * happens before any activity exists, so the order matters. stop() shuts the server after each
 * test. floatingButtons() finds the buttons by walking the view tree, and tap() clicks one, then
 * advances the main looper by 500 ms so delayed work posted by the click runs before the next
 * assertion.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import android.content.Intent
import android.content.pm.Signature
import android.content.pm.SigningInfo
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import backend.BackendServer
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
import com.norlanex.jejuair.android16.databinding.ItemFloatingBtnBinding
import com.norlanex.jejuair.android16.solutions.quaviFen.QuavifenSetting
import com.norlanex.jejuair.android16.ui.intro.IntroActivity
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.util.extension.appKeyHash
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
import java.time.Duration
import java.util.concurrent.TimeUnit

/**
 * The home tab's floating plus button, as the back end posts it with the app's settings at the
 * start, opens and closes its child buttons; a child opens its page.
 */
@RunWith(RobolectricTestRunner::class)
class HomeFloatingButtonTest {
    private lateinit var server: BackendServer
    /**
     * The application Robolectric created for this test, cast to the app class; it is a getter, so
     * each use reads it afresh.
     */
    private val app get() = RuntimeEnvironment.getApplication() as JejuAirApp

    @Before
    fun start() {
        // the installed app's signer and the phone-state grant, which the intro checks
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName).signingInfo =
            SigningInfo().also { shadowOf(it).setSignatures(arrayOf(Signature("30820122"))) }
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_PHONE_STATE)
        server = BackendServer.start()
        val url = server.url()
        // Every base URL is set to the same server, so all requests the screens make reach it.
        BASE_URL = url; IBE_URL = url; CHECKIN_URL = url; CHECK_URL = url; ZALVITRA_URL = url
        CMS_URL = "$url/cms/images"
        QuavifenSetting.QUAVIFEN_PROTOCOL = "http"
        QuavifenSetting.QUAVIFEN_HOST = "127.0.0.1"
        // The port is the text after the last colon of the URL: a URL ending in ":51234" gives
        // 51234.
        QuavifenSetting.QUAVIFEN_PORT = url.substringAfterLast(':').toInt()
        // The key hash is written with Gson, so it lands quoted and escaped as a JSON string
        // inside the literal, next to one Android release record.
        server.putData("appVersion", JsonParser.parseString(
            """{"hashKeys":[${com.google.gson.Gson().toJson(app.appKeyHash)}],"releases":[
               {"updateDivCd":"UPTP000001","osDivCdCon":"Android","verNo":"5.3.8","useYn":"Y"}]}"""))
        // Set in the repository Koin provides, before any activity is built, so every screen reads
        // the value already set.
        KoinJavaComponent.get<LocalRepository>(LocalRepository::class.java).firstRegionAndLanguageShow = false
    }

    @After
    fun stop() = server.stop()

    /**
     * Depth-first search of the view tree. A view whose id is floating_body yields its data
     * binding, and !! throws if it has none; the search does not go inside such a view. Other
     * groups are searched child by child, and plain views yield nothing.
     */
    private fun floatingButtons(view: View): List<ItemFloatingBtnBinding> =
        if (view.id == R.id.floating_body) listOf(DataBindingUtil.findBinding<ItemFloatingBtnBinding>(view)!!)
        else if (view is ViewGroup) (0 until view.childCount).flatMap { floatingButtons(view.getChildAt(it)) }
        else listOf()

    private fun tap(button: ItemFloatingBtnBinding) {
        button.floatingBtn.performClick()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
    }

    @Test
    fun plusOpensAndClosesItsChildren() {
        // the start: the intro keeps the settings the back end posts, then opens the main screen
        val intro = Robolectric.buildActivity(IntroActivity::class.java, app.packageManager.getLaunchIntentForPackage(app.packageName)).setup().get()
        var next: Intent? = null
        // Polls for up to 200 rounds of about 230 ms each (30 ms real sleep plus 200 ms of looper
        // time), so the intro's work against the server can finish. The loop stops at the first
        // activity the intro starts; if none starts, next stays null.
        for (i in 0 until 200) {
            Thread.sleep(30)
            shadowOf(Looper.getMainLooper()).idleFor(200, TimeUnit.MILLISECONDS)
            // nextStartedActivity consumes the intent; a null result skips to the next round.
            next = shadowOf(intro).nextStartedActivity ?: continue
            break
        }
        // The server's "check" data, read as prod.appInfo, carries the webCacheVersion the
        // repository must now hold.
        val posted = server.data("check").asJsonObject["prod"].asJsonObject["appInfo"].asJsonObject
        assertEquals(posted["webCacheVersion"].asString, KoinJavaComponent.get<LocalRepository>(LocalRepository::class.java).webCacheVersion)

        val activity = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        answerStartAlerts()

        // mTabFragment1 must exist and have a view here; single() fails the test unless there is
        // exactly one plus button and one event button.
        val buttons = floatingButtons(activity.mTabFragment1!!.requireView())
        val plus = buttons.single { it.floatingItem!!.id == "plus" }
        val event = buttons.single { it.floatingItem!!.id == "event" }
        // Whether the child is shown is checked by its alpha: 0 while closed, 1 after the first
        // tap on plus, and 0 again after the second.
        assertEquals(0F, event.root.alpha)
        tap(plus)
        assertEquals(1F, event.root.alpha)
        tap(plus)
        assertEquals(0F, event.root.alpha)

        // Plus is opened again so the event button is shown before it is tapped; the activity it
        // starts must carry the event list page in page_name.
        tap(plus)
        tap(event)
        assertEquals("/ko/event/eventList.do", shadowOf(activity).nextStartedActivity.getStringExtra("page_name"))
    }
}
