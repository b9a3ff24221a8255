/*
 * Delegates to the view model's shared hideLoading call.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

internal fun AirPortViewModel.hideArrivalStationsLoading() {
    hideLoading()
}
