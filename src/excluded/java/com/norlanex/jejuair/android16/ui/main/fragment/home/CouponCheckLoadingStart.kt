/*
 * Raises the shared loading flag, the same one the promotion check uses.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

fun HomeViewModel.startCouponCheckLoading() {
    _isLoading.postValue(true)
}
