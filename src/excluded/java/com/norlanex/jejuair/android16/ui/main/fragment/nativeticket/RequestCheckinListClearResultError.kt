/*
 * Invoked as a callback, it resets the model's check-in list result to null.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

class RequestCheckinListClearResultError(
    private val model: NativeTicketViewModel
) : () -> Unit {

    override fun invoke() {
        model.setResutCheckinList(null)
    }
}
