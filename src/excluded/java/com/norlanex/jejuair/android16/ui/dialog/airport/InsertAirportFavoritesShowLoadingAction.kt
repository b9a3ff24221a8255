package com.norlanex.jejuair.android16.ui.dialog.airport

// [InsertAirportFavoritesService] 호출 시, 로딩창 표시를 위한 액션
class InsertAirportFavoritesShowLoadingAction(private val viewModel: AirPortViewModel) {
    /**
     * Shown before the favorite insert request.
     */
    suspend fun run() {
        viewModel.showLoading()
    }
}
