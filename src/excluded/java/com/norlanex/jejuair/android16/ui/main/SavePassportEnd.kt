/*
 * Calls hideLoading on whatever dispatcher the caller is already using.
 */
package com.norlanex.jejuair.android16.ui.main

internal suspend fun MainViewModel.savePassportEnd() {
    hideLoading()
}
