/*
 * Publishes coupon data as an RxBus OnCommand whose command name depends on the app's current
 * activity.
 */
package com.norlanex.jejuair.android16.webview.JavaScriptInterface

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.web.WebActivity
import com.norlanex.jejuair.android16.util.rxbus.RxBus
import com.norlanex.jejuair.android16.util.rxbus.RxEvent

fun publishCoupon(couponData: String) {

    // WebActivity gets "Coupon" and MainActivity gets "CouponMain"; any other activity, or none,
    // publishes nothing.
    when (JejuAirApp.instance.currentActivity) {
        is WebActivity -> RxBus.publish(RxEvent.OnCommand("Coupon", couponData))
        is MainActivity -> RxBus.publish(RxEvent.OnCommand("CouponMain", couponData))
    }
}
