/*
 * Sets the view model's shared loading flag to false via postValue.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

suspend fun ReservationViewModel.selectGifticketLoadingOff() {
    _isLoading.postValue(false)
}
