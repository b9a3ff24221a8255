package com.norlanex.jejuair.android16.data.room.boardingPass

import androidx.room.Entity

/**
 * A boarding pass kept for offline use, keyed by journey and booking time, with the booking it
 * belongs to, the departure date and the pass's JSON.
 */
@Entity(tableName = "boardingPass", primaryKeys = ["journeyKey", "bookedDateCurrTime"])
data class BoardingPass(
    var journeyKey: String = "",
    var bookingKey: String = "",
    var bookedDateCurrTime: String = "",
    var recordLocator: String = "",
    var departureDate: String = "",
    var data: String = ""
)
