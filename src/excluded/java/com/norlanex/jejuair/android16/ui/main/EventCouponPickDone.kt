/*
 * Ends the event coupon pick step by calling hideLoading and nothing else.
 */
package com.norlanex.jejuair.android16.ui.main

suspend fun MainViewModel.eventCouponPickDone() {
    hideLoading()
}
