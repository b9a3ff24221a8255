/*
 * Orders items by departureTime, casting each to JourneyItemData first, so any other type throws
 * ClassCastException; null times sort first.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

import com.norlanex.jejuair.android16.model.ticket.JourneyItemData

class NativeTicketViewModelJourneyComparator<T> : Comparator<T> {
    override fun compare(a: T, b: T): Int = compareValues(
        (a as JourneyItemData).departureTime, (
                b as JourneyItemData).departureTime)
}
