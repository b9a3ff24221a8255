/*
 * Posts false to the home view model's loading flag, ending its loading state.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

internal suspend fun showLoadingOff(model: HomeViewModel) { model._isLoading.postValue(false) }
