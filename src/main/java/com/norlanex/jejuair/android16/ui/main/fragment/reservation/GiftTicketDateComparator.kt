/*
 * Orders Pair elements ascending by their first component, which must be a Date and is compared in
 * milliseconds.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.reservation

import java.util.Date

class GiftTicketDateComparator<T> : Comparator<T> {
    override fun compare(o1 : T?, o2: T?): Int {
        return compareValues(((o1 as Pair<*,*>).first as Date).time, ((o2 as Pair<*,*>).first as Date).time)
    }
}
