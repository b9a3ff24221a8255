/*
 * Sorts Pair items by their first Date, earliest first; non-Pair items throw ClassCastException.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import java.util.Date

class GiftTicketEndDateComparator<T> : Comparator<T> {
    override fun compare(o1: T, o2: T): Int = compareValues( (o1 as Pair<Date, *>).first.time,  (o2 as Pair<Date, *>).first.time)
}
