/*
 * A Robolectric test of WebActivity's coupon command, run against a local BackendServer with the
 * WebEtcRoutes registered. The test opens the events page and publishes a Coupon command with an
 * airCoupon payload on RxBus. It then polls until the server has served the couponComplete POST or
 * 10 seconds pass. Finally it checks that couponPick was also served and that the server's
 * eventCoupons data for AIRCAFE01 counts one download and one completion.
 */
package com.norlanex.jejuair.android16.ui.web

import android.content.Intent
import android.os.Looper
import backend.BackendServer
import backend.WebEtcRoutes
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.const_.BASE_URL
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.enumdata.PageList
import com.norlanex.jejuair.android16.util.rxbus.RxBus
import com.norlanex.jejuair.android16.util.rxbus.RxEvent
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** An event page hands a coupon to the web screen, which picks it, keeps it and completes it. */
@RunWith(RobolectricTestRunner::class)
class EventCouponTest {
    // The bus is one for the whole test run: each screen opened here is closed again, so its subscription ends
    private val opened = mutableListOf<org.robolectric.android.controller.ActivityController<WebActivity>>()

    /**
     * Each recorded controller is paused, stopped and destroyed, in that order, after every test.
     */
    @org.junit.After
    fun close() = opened.forEach { it.pause().stop().destroy() }


    @Test
    fun airCafeCouponIsPickedThenCompleted() {
        val server = BackendServer.start()
        WebEtcRoutes().register(server)
        try {
            BASE_URL = server.url()
            CMS_URL = server.url() + "/cms/images"
            val intent = Intent(JejuAirApp.instance, WebActivity::class.java).putExtra("page_name", PageList.Web_MoreEvents.pageName)
            Robolectric.buildActivity(WebActivity::class.java, intent).setup().also { opened += it }
            shadowOf(Looper.getMainLooper()).idle()

            // The command is published only after setup and an idle, so the activity is already
            // running when it arrives.
            RxBus.publish(RxEvent.OnCommand("Coupon", "{\"couponType\":\"airCoupon\",\"couponNo\":\"AIRCAFE01\",\"langCd\":\"en\"}"))

            val deadline = System.currentTimeMillis() + 10_000
            // The wait watches for couponComplete only; couponPick is asserted afterwards. Each
            // round adds 50 ms of virtual time and 50 ms of real sleep.
            while (!server.served().contains("POST /app/api/event/couponComplete.json") && System.currentTimeMillis() < deadline) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
                Thread.sleep(50)
            }
            assertTrue(server.served().contains("POST /app/api/event/couponPick.json"))
            val coupon = server.data("eventCoupons").asJsonObject.getAsJsonObject("AIRCAFE01")
            assertEquals(1, coupon.get("cpnDownloadNum").asInt)
            assertEquals(1, coupon.get("cpnCompleteNum").asInt)
        } finally {
            server.stop()
        }
    }
}
