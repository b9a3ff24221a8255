/*
 * Main-thread step that runs before the booking request moves to the IO dispatcher.
 */
package com.norlanex.jejuair.android16.ui.main

internal fun MainViewModel.requestCommonPersonalBookingInfoStep1() {
}
