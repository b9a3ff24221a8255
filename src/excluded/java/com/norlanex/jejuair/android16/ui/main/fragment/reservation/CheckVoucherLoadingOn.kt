/*
 * Sets the view model's shared loading flag to true via postValue.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

suspend fun ReservationViewModel.checkVoucherLoadingOn() {
    _isLoading.postValue(true)
}
