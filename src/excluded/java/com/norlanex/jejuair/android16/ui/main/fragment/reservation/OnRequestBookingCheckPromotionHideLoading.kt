/*
 * Posts false to the view model's shared loading flag.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

internal suspend fun onRequestBookingCheckPromotionHideLoading(model: ReservationViewModel) {
    model._isLoading.postValue(false)
}
