/*
 * Singleton function object whose every call returns the Long constant zero.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

object ReservationCheckZeroLong : () -> Long {
    override fun invoke(): Long = 0
}
