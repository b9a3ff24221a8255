/*
 * Posts true to _isLoading; the matching helper posts false.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

private fun HomeViewModel.showGifticketLoading() {
    _isLoading.postValue(true)
}
