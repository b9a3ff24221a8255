package com.norlanex.jejuair.android16.ui.main.fragment.home

/**
 * 프로모션 코드 검증 후 로딩 중지값을 emit 한다.
 */
internal fun HomeViewModel.postLoadingFalse() {
    // postValue lets background coroutines set the flag.
    _isLoading.postValue(false)
}
