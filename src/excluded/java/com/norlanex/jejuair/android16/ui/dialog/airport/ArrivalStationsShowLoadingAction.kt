package com.norlanex.jejuair.android16.ui.dialog.airport

// [ArrivalStationsService] 호출 시, 로딩창 표시를 위한 액션
class ArrivalStationsShowLoadingAction(private val viewModel: AirPortViewModel) {
    /**
     * Shown before the arrival stations request and hidden by ArrivalStationsHideLoadingAction.
     */
    suspend fun run() {
        viewModel.showLoading()
    }
}
