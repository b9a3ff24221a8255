/*
 * Shows the loading indicator for the coupon-pick flow.
 */
package com.norlanex.jejuair.android16.ui.main

internal fun MainViewModel.requestEventCouponPickStep1() {
    showLoading()
}
