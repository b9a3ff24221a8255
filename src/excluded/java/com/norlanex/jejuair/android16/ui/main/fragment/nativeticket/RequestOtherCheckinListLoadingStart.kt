/*
 * Resets the model's contents stack with true, 0 and false, then posts true to the loading flag.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

class RequestOtherCheckinListLoadingStart(
    private val model: NativeTicketViewModel
) {

    fun invoke() {
        model.resetContentsStack(true, 0, false)
        model._isLoading.postValue(true)
    }
}
