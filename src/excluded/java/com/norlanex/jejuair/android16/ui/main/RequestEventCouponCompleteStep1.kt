/*
 * Argument-free MainViewModel extension that changes no view-model state.
 */
package com.norlanex.jejuair.android16.ui.main

internal fun MainViewModel.requestEventCouponCompleteStep1() {
}
