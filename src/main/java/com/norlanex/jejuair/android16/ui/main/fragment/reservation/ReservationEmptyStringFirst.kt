/*
 * Supplies a fixed empty string as a no-argument function object usable as () -> String.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

internal object ReservationEmptyStringFirst : () -> String {
    override fun invoke() = ""
}
