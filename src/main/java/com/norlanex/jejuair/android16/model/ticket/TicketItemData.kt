/*
 * Holds the display values for one ticket as mutable strings and flags, with original and new
 * flight times side by side plus a passenger list; every field has a default, so an empty instance
 * can be filled in later.
 */
package com.norlanex.jejuair.android16.model.ticket

/**
 * Equality and copy() cover every field, including the passenger list; each instance built without
 * a list gets its own new ArrayList.
 */
data class TicketItemData(
    var recordLocator: String = "",
    var fltNo: String = "",
    var newFltNo: String = "",
    var issueText: String = "",
    var showDDay: Boolean = false,
    var depLocName: String = "",
    var depStnName: String = "",
    var arrLocName: String = "",
    var arrStnName: String = "",
    var departureTime: String = "",
    var arrivalTime: String = "",
    var newDepartureTime: String = "",
    var newArrivalTime: String = "",
    var textColor: String = "blue",
    var statusText: String = "",
    var statusTip: String = "",
    var passengerItemDataList: List<PassengerItemData> = ArrayList(),
)
