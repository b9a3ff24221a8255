/*
 * Requests a locale change and posts the raw result to _localeChangeService.
 */
package com.norlanex.jejuair.android16.ui.main

suspend fun MainViewModel.localeChangeRequest() {
    val result = repository.onRequestLocaleChange()

    _localeChangeService.postValue(result)
}
