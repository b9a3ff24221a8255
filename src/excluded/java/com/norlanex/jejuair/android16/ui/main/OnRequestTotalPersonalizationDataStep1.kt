/*
 * Suspending MainViewModel extension whose body returns immediately without doing anything.
 */
package com.norlanex.jejuair.android16.ui.main

internal suspend fun MainViewModel.onRequestTotalPersonalizationDataStep1() {

}
