/*
 * Orders elements ascending by departureTime after casting each one to JourneyItemData, so any
 * other element type fails with a cast exception.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

import com.norlanex.jejuair.android16.model.ticket.JourneyItemData

class JourneyTicketComparator<T> : Comparator<T> {
    override fun compare(o1 : T?, o2: T?): Int {
        return compareValues((o1 as JourneyItemData).departureTime, (o2 as JourneyItemData).departureTime)
    }
}
