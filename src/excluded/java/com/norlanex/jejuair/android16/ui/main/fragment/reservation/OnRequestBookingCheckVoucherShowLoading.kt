/*
 * Posts true to the shared loading flag for the voucher check.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

internal suspend fun onRequestBookingCheckVoucherShowLoading(model: ReservationViewModel) {
    model._isLoading.postValue(true)

}
