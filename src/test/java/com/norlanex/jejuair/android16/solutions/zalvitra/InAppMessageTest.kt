/*
 * Robolectric tests send events and screen codes through ZalvitraTag to a local ZalvitraServer.
 * They check the in-app message InAppMessageDisplay shows over a plain Activity, and the click and
 * campaign logs the server receives. setUp starts the server and the SDK before building the
 * activity, and tearDown removes any message view before stopping the server. shown waits until
 * the display's view holder is showing and returns its view, which each test casts to the kind it
 * expects for the event or screen code it sent.
 */
package com.norlanex.jejuair.android16.solutions.zalvitra

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import app.inappmessage.InAppMessageDisplay
import com.tms.sdk.push.waitFor
import elrerio.ElreRio
import elrerio.PopupView
import elrerio.StickyButtonView
import elrerio.StickyDefaultView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import server.ZalvitraServer
import zalvitra.Zalvitra
import java.time.Duration

/** In-app messages the back end answers events and screens with, shown over the activity. */
@RunWith(RobolectricTestRunner::class)
class InAppMessageTest {
    private lateinit var server: ZalvitraServer
    private lateinit var controller: ActivityController<Activity>
    private lateinit var activity: Activity
    /**
     * The display is one shared instance, so a message left from one test would carry over without
     * the removal in tearDown.
     */
    private val display = InAppMessageDisplay.InstanceHolder.INSTANCE

    @Before
    fun setUp() {
        server = ZalvitraServer.start()
        startZalvitra(server, "svc-air-test")
        controller = Robolectric.buildActivity(Activity::class.java).setup()
        activity = controller.get()
    }

    @After
    fun tearDown() {
        // Runs before the server stops, so a view left showing does not outlive the test.
        display.removeMessageView(activity)
        server.stop()
    }

    private fun shown(): ElreRio {
        waitFor { display.viewHolder.isShowing() }
        return display.viewHolder.view
    }

    /**
     * Bodies the server received on the click-log endpoint.
     */
    private fun clicks() = server.bodies("v1/click/log")

    @Test
    fun aPopUpOpensItsLinkAndReportsTheClick() {
        ZalvitraTag.setCustomEvent(activity, "EV1738720324333", "Y")
        val popup = shown() as PopupView
        // The click only happens after a campaign log with actionCd IV has reached the server.
        waitFor { server.bodies("v1/campaign/log").any { it.getString("actionCd") == "IV" } }

        popup.contentImage.performClick()
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals("app://settings/push", opened.dataString)
        // Tapping the pop-up's image starts a VIEW of its link and takes the message down.
        assertFalse(display.viewHolder.isShowing())
        waitFor { clicks().isNotEmpty() }
        // single requires exactly one click log, for the pop-up's campaign CP-MKT-OFF with click
        // type banner.
        val click = clicks().single()
        assertEquals("CP-MKT-OFF", click.getString("campaignKey"))
        assertEquals("banner", click.getJSONObject("clickData").getString("clickType"))
    }

    @Test
    fun aSecondMessageWhileAPopUpIsUpLeavesTheClickWithThePopUp() {
        ZalvitraTag.setCustomEvent(activity, "EV1738720324333", "Y")
        val popup = shown() as PopupView
        ZalvitraTag.setScreenData(activity, "GA_1")
        // The screen code makes the SDK switch its active campaign to the sticky one while the
        // pop-up is still up.
        waitFor { Zalvitra.Holder.instance.activeCampaignKey == "CP-HOME-STICKY" }
        // Blocking on an empty task waits until the SDK executor has run it, and the idle then
        // delivers what was posted to the main looper.
        Zalvitra.Holder.instance.executor.submit {}.get()
        shadowOf(Looper.getMainLooper()).idle()

        popup.contentImage.performClick()
        waitFor { clicks().isNotEmpty() }
        // The click is still logged under the pop-up's campaign key, not under CP-HOME-STICKY.
        assertEquals("CP-MKT-OFF", clicks().single().getString("campaignKey"))
    }

    @Test
    fun aPopUpGoesOnATouchOutsideIt() {
        ZalvitraTag.setCustomEvent(activity, "EV1738720324333", "Y")
        val popup = shown() as PopupView
        // An ACTION_OUTSIDE touch on the pop-up's root dismisses it and also clears the display's
        // message.
        popup.rootLayout.dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_OUTSIDE, 0f, 0f, 0))
        assertFalse(display.viewHolder.isShowing())
        assertNull(display.message)
    }

    @Test
    fun aStickyDefaultViewShowsItsTextAndGoesWithItsActivity() {
        ZalvitraTag.setScreenData(activity, "GA_1")
        val sticky = shown() as StickyDefaultView
        assertEquals("Fares from 39,000 this week", sticky.bodyText.text.toString())
        assertEquals(View.VISIBLE, sticky.bodyText.visibility)
        // Destroying the activity takes the sticky view down with it.
        controller.pause().stop().destroy()
        assertFalse(display.viewHolder.isShowing())
    }

    @Test
    fun aStickyButtonReportsItsCloseAndTheBackKeyAndTimeTakeItDown() {
        ZalvitraTag.setScreenData(activity, "AP_M_APP")
        var sticky = shown() as StickyButtonView
        assertEquals("Seat upgrade", sticky.titleText.text.toString())
        assertEquals("Upgrade", sticky.actionButton.text.toString())
        sticky.closeImage.performClick()
        assertFalse(display.viewHolder.isShowing())
        waitFor { clicks().isNotEmpty() }
        // The close image logs a click of type close.
        assertEquals("close", clicks().single().getJSONObject("clickData").getString("clickType"))

        ZalvitraTag.setScreenData(activity, "AP_M_APP")
        sticky = shown() as StickyButtonView
        // The back key, on release, takes the sticky button down.
        sticky.rootLayout.dispatchKeyEvent(KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK))
        assertFalse(display.viewHolder.isShowing())

        ZalvitraTag.setScreenData(activity, "AP_M_APP")
        shown()
        // Moving the main looper clock on by 21 seconds with no input takes the third sticky
        // button down.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))
        assertFalse(display.viewHolder.isShowing())
    }
}
