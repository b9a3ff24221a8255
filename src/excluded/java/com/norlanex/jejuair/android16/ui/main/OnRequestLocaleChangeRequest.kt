/*
 * Fetches the locale change result and posts it to _localeChangeService.
 */
package com.norlanex.jejuair.android16.ui.main

internal suspend fun MainViewModel.onRequestLocaleChangeRequest() {
	val response = repository.onRequestLocaleChange()
	_localeChangeService.postValue(response)
}
