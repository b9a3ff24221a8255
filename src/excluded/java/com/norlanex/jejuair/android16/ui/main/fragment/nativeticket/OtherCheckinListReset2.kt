/*
 * Callback object that, when invoked, calls setResutCheckinList(null, false) on the view model.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

internal class OtherCheckinListReset2(private val model: NativeTicketViewModel): () -> Unit {
    override fun invoke() { model.setResutCheckinList(null, false) }
}
