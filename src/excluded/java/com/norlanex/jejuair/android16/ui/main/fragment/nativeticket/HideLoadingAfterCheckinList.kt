package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

/**
 * postValue lets this run off the main thread.
 */
internal suspend inline fun NativeTicketViewModel.hideLoadingAfterCheckinList() {
    _isLoading.postValue(false)
}
