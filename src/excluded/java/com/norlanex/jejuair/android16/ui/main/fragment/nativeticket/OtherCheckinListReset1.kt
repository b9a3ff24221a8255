/*
 * Callback that clears the check-in list by calling setResutCheckinList(null, false).
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

internal class OtherCheckinListReset1(private val model: NativeTicketViewModel): () -> Unit {
    override fun invoke() { model.setResutCheckinList(null, false) }
}
