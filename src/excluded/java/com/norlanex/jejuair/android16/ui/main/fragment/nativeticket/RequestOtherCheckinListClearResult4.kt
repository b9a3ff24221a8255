/*
 * Invoked as a callback, it sets the check-in list result to null, with false as the second
 * argument.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

class RequestOtherCheckinListClearResult4(
    private val model: NativeTicketViewModel
) : () -> Unit {

    override fun invoke() {
        model.setResutCheckinList(null, false)
    }
}
