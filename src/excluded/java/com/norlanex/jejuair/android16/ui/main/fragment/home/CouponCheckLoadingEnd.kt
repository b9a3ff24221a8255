/*
 * Clears the shared loading flag with postValue, which works from background threads.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

fun HomeViewModel.stopCouponCheckLoading() {
    this._isLoading.postValue(false)
}
