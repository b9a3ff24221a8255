package com.norlanex.jejuair.android16.ui.dialog.airport

// [DeleteAirportFavoritesService] 정보가 도착된 후, 로딩창 숨김을 위한 액션
class DeleteAirportFavoritesHideLoadingAction(private val viewModel: AirPortViewModel) {
    /**
     * Run after the delete request so the loading view does not stay shown.
     */
    suspend fun run() {
        viewModel.hideLoading()
    }
}
