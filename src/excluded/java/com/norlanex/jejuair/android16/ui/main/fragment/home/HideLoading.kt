package com.norlanex.jejuair.android16.ui.main.fragment.home

/**
 * Posts false to _isLoading; postValue also works off the main thread.
 */
fun HomeViewModel.hideLoading(){
    _isLoading.postValue(false)
}
