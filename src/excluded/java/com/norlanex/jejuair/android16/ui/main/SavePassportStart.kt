/*
 * Calls showLoading directly, with no switch to another dispatcher.
 */
package com.norlanex.jejuair.android16.ui.main

internal suspend fun MainViewModel.savePassportStart() {
    showLoading()
}
