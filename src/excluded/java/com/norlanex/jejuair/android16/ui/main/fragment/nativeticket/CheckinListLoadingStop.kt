/*
 * Posts false to the view model's _isLoading LiveData, ending the loading state.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

internal fun NativeTicketViewModel.checkinListLoadingStop() { _isLoading.postValue(false) }
