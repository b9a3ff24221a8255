/*
 * Posts false to _isLoading, the flag the loading-started hooks set to true.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

fun HomeViewModel.checkVoucherLoadingFinished() {
	_isLoading.postValue(false)
}
