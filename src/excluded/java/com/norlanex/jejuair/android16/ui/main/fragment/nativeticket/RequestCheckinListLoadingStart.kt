/*
 * Posts true to the model's loading flag when invoked.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

class RequestCheckinListLoadingStart(
    private val model: NativeTicketViewModel
) {

    fun invoke() {
        model._isLoading.postValue(true)
    }
}
