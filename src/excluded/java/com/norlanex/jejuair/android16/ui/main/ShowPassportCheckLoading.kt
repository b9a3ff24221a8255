/*
 * Shows the loading indicator for the passport check via showLoading.
 */
package com.norlanex.jejuair.android16.ui.main

internal fun MainViewModel.showPassportCheckLoading() {
    showLoading()
}
