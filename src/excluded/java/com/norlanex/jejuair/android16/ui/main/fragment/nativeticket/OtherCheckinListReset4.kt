/*
 * Callback that resets the check-in list by passing null and false to setResutCheckinList.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

internal class OtherCheckinListReset4(private val model: NativeTicketViewModel): () -> Unit {
    override fun invoke() { model.setResutCheckinList(null, false) }
}
