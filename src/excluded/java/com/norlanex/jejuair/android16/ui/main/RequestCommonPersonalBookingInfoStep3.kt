/*
 * Main-thread step that runs after the IO booking request finishes; it changes no state.
 */
package com.norlanex.jejuair.android16.ui.main

internal fun MainViewModel.requestCommonPersonalBookingInfoStep3() {

}
