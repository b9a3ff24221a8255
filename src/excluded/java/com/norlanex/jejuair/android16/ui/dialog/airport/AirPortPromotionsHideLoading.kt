package com.norlanex.jejuair.android16.ui.dialog.airport

// Coroutine step of onRequestBookingSelectPromotionsAirports: hides the loading indicator
internal class AirPortPromotionsHideLoading(private val viewModel: AirPortViewModel) {
    suspend operator fun invoke() {
        // Clears the indicator raised by AirPortPromotionsShowLoading.
        viewModel.hideLoading()
    }
}
