/*
 * Posts false to _isLoading, the same flag that showLoadingForGifticket sets to true.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

internal suspend fun ReservationViewModel.hideLoadingAfterGifticket() {
    _isLoading.postValue(false)
}
