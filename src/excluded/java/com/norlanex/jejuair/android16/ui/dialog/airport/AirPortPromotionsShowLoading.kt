package com.norlanex.jejuair.android16.ui.dialog.airport

// Coroutine step of onRequestBookingSelectPromotionsAirports: shows the loading indicator
internal class AirPortPromotionsShowLoading(private val viewModel: AirPortViewModel) {
    suspend operator fun invoke() {
        // AirPortPromotionsHideLoading clears this indicator.
        viewModel.showLoading()
    }
}
