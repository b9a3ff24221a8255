/*
 * Posts false to _isLoading to end the gift voucher loading state.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

fun HomeViewModel.selectGifticketLoadingFinished() {
	_isLoading.postValue(false)
}
