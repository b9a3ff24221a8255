/*
 * Posts true to _isLoading; any of the finished hooks posts false again.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

fun HomeViewModel.mobileBoardingPassLoadingStarted() {
	_isLoading.postValue(true)
}
