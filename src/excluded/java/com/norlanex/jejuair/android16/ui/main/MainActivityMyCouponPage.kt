/*
 * Opens the My Coupon sub-page from MainActivity through goSubPage.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.enumdata.PageList

fun MainActivity.openMyCouponPage() {
    // 마이쿠폰
    goSubPage(PageList.Air_MyCoupon)
}
