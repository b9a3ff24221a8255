/*
 * Callback that clears the model's check-in list result by passing null.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

class RequestCheckinListClearResult(
    private val model: NativeTicketViewModel
) : () -> Unit {

    override fun invoke() {
        model.setResutCheckinList(null)
    }

}
