/*
 * Posts true to the view model's shared loading flag.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

internal suspend fun onRequestBookingCheckPromotionShowLoading(model: ReservationViewModel) {
    model._isLoading.postValue(true)
}
