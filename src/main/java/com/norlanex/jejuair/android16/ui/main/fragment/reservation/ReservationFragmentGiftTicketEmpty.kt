/*
 * A shared function object that always returns an empty string when invoked.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

object ReservationFragmentGiftTicketEmpty : () -> String {
    override fun invoke(): String = ""
}
