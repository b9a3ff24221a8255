package com.norlanex.jejuair.android16.ui.main.fragment.home

/**
 * 바우처 확인을 요청하는 동안 로딩값을 emit 한다.
 */
internal fun HomeViewModel.postLoadingTrue() {
    // postValue lets background coroutines set the flag.
    _isLoading.postValue(true)
}
