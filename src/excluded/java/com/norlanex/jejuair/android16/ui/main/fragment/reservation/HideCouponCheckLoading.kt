package com.norlanex.jejuair.android16.ui.main.fragment.reservation

/**
 * 쿠폰 리스트 조회 로딩 닫기
 * */
suspend fun ReservationViewModel.hideCouponCheckLoading() {
    // If posted before the earlier true is delivered, observers only see false.
    this._isLoading.postValue(false)
}
