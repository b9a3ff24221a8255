/*
 * Returns a new mixed list with the personalization item appended after the tickets. If either
 * input is null, the result is null, and an empty ticket list gives a list holding only the item.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.home

import com.norlanex.jejuair.android16.model.service.MobileTicketModel
import com.norlanex.jejuair.android16.model.service.PersonalizationItem

fun combineTicketsWithPersonalization(
    ticketList: List<MobileTicketModel>?,
    personalizationInfo: PersonalizationItem?
): List<Any>? {
    val finalList = ticketList?.let { list ->
        if (personalizationInfo == null) {
            return@let null
        }
        list + personalizationInfo
    }

    return finalList
}
