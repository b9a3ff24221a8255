package com.norlanex.jejuair.android16.ui.main.fragment.home

import java.util.Comparator
import java.util.Date

// Orders pairs by the time of their Date first component.
class GiftTicketDateComparator<T> : Comparator<T> {

    /**
     * Sorts ascending by epoch milliseconds, and equal times return 0. Any argument that is not a
     * Pair with a Date first throws.
     */
    override fun compare(a: T, b: T): Int =
        compareValues(((a as Pair<*, *>).first as Date).time, ((b as Pair<*, *>).first as Date).time)
}
