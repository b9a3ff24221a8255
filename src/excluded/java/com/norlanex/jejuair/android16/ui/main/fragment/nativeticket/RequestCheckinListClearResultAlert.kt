/*
 * Clears the model's check-in list result to null when invoked as a callback.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

class RequestCheckinListClearResultAlert(
    private val model: NativeTicketViewModel
) : () -> Unit {

    override fun invoke() {
        model.setResutCheckinList(null)
    }
}
