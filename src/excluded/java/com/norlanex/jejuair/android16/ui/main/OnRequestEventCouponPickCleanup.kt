/*
 * Finishes a coupon pick request by calling hideLoading on the view model.
 */
package com.norlanex.jejuair.android16.ui.main

internal suspend fun MainViewModel.onRequestEventCouponPickCleanup() {
	hideLoading()
}
