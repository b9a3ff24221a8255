/*
 * Marks loading as finished by posting false to _isLoading.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

fun NativeTicketViewModel.hideLoading() {
    _isLoading.postValue(false)
}
