package com.norlanex.jejuair.android16.ui.main.fragment.home

/**
 * Posts true to _isLoading; postValue also works off the main thread.
 */
fun HomeViewModel.showLoading(){
    _isLoading.postValue(true)
}
