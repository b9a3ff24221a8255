/*
 * Callback that clears the check-in list result, passing null and false as arguments.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

class RequestOtherCheckinListClearResult5(
    private val model: NativeTicketViewModel
) : () -> Unit {

    override fun invoke() {
        model.setResutCheckinList(null, false)
    }
}
