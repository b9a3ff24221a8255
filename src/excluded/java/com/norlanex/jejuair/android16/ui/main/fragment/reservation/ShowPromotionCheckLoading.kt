package com.norlanex.jejuair.android16.ui.main.fragment.reservation

/**
 * 프로모션 코드 로딩 표시
 * */
suspend fun ReservationViewModel.showPromotionCheckLoading() {
	this._isLoading.postValue(true)
}
