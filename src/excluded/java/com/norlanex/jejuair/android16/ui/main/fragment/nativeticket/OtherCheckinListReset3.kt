/*
 * Function object whose invoke clears the check-in list with setResutCheckinList(null, false).
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

internal class OtherCheckinListReset3(private val model: NativeTicketViewModel): () -> Unit {
    override fun invoke() { model.setResutCheckinList(null, false) }
}
