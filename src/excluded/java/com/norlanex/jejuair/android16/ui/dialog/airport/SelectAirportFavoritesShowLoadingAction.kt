package com.norlanex.jejuair.android16.ui.dialog.airport

// [SelectAirportFavoritesService] 호출 시, 로딩창 표시를 위한 액션
class SelectAirportFavoritesShowLoadingAction(private val viewModel: AirPortViewModel) {
    /**
     * Shown before the favorites lookup request.
     */
    suspend fun run() {
        viewModel.showLoading()
    }
}
