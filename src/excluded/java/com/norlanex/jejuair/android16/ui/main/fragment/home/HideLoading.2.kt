package com.norlanex.jejuair.android16.ui.main.fragment.home

/**
 * postValue lets this run off the main thread; observers see false later.
 */
fun HomeViewModel.hideLoading() {
    _isLoading.postValue(false)
}
