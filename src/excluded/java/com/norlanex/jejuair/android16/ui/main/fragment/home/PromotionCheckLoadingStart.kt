/*
 * Raises the same loading flag as the coupon check, via postValue.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

fun HomeViewModel.startPromotionCheckLoading() {
    this._isLoading.postValue(true)
}
