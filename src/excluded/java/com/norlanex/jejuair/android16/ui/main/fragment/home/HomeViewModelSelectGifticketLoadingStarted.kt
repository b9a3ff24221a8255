/*
 * Posts true to _isLoading, which selectGifticketLoadingFinished clears again.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

fun HomeViewModel.selectGifticketLoadingStarted() {
	_isLoading.postValue(true)
}
