/*
 * Shows the loading state by delegating to showLoading on MainViewModel.
 */
package com.norlanex.jejuair.android16.ui.main

internal suspend fun MainViewModel.showEventCouponPickLoading() {
    showLoading()
}
