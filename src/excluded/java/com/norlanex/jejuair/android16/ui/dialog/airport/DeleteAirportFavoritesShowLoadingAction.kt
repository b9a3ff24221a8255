package com.norlanex.jejuair.android16.ui.dialog.airport

// [DeleteAirportFavoritesService] 호출 시, 로딩창 표시를 위한 액션
class DeleteAirportFavoritesShowLoadingAction(private val viewModel: AirPortViewModel) {
    /**
     * Shown before the favorite delete request.
     */
    suspend fun run() {
        viewModel.showLoading()
    }
}
