/*
 * When invoked, clears the model's check-in list through setResutCheckinList(null, false).
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

internal class OtherCheckinListReset5(private val model: NativeTicketViewModel): () -> Unit {
    override fun invoke() { model.setResutCheckinList(null, false) }
}
