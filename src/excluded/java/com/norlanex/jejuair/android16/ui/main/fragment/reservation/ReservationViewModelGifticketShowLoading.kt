/*
 * Posts true to _isLoading, and hideLoadingAfterGifticket later clears that flag.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

internal suspend fun ReservationViewModel.showLoadingForGifticket() {
    _isLoading.postValue(true)
}
