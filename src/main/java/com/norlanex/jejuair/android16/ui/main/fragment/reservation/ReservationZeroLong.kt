/*
 * Supplies zero as a Long through a no-argument function object usable as () -> Long.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

internal object ReservationZeroLong : () -> Long {

    override fun invoke(): Long {
        return 0L
    }
}
