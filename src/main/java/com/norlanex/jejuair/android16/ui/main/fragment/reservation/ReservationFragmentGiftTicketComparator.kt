/*
 * Orders Pairs by the millisecond time of their first element, which must be a Date, earliest
 * first.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import java.util.Date

class ReservationFragmentGiftTicketComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        ((a as Pair<*, *>).first as Date).time, ((b as Pair<*, *>).first as Date).time
    )
}
