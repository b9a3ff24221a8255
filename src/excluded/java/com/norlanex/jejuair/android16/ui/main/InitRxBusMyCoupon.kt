/*
 * Navigates the main activity to the my-coupon sub-page when run.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.enumdata.PageList

internal class InitRxBusMyCoupon(private val activity: MainActivity) {

    fun run() {
        activity.goSubPage(PageList.Air_MyCoupon)
    }

}
