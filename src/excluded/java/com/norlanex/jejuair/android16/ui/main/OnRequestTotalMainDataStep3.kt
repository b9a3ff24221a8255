/*
 * Suspending MainViewModel extension for this step; calling it has no effect.
 */
package com.norlanex.jejuair.android16.ui.main

internal suspend fun MainViewModel.onRequestTotalMainDataStep3() {

}
