/*
 * Dismisses the loading indicator for the passport check by delegating to hideLoading.
 */
package com.norlanex.jejuair.android16.ui.main

internal fun MainViewModel.hidePassportCheckLoading() {
    hideLoading()
}
