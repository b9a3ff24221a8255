/*
 * MainViewModel extension that returns a constant String without reading any state.
 */
package com.norlanex.jejuair.android16.ui.main

internal fun MainViewModel.SaveCouponItem(): String {
    return ""
}
