package com.norlanex.jejuair.android16.ui.main.fragment.reservation

/**
 * 쿠폰 리스트 조회 로딩 표시
 * */
suspend fun ReservationViewModel.showCouponCheckLoading() {
    // postValue lets this run off the main thread; observers see it later.
    this._isLoading.postValue(true)
}
