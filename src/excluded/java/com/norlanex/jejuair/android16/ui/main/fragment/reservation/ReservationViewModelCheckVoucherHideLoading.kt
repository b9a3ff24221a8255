/*
 * Posts false to the view model's _isLoading flag so the loading state ends.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

internal suspend fun ReservationViewModel.hideLoadingAfterCheckVoucher() {
    _isLoading.postValue(false)
}
