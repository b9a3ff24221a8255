package com.norlanex.jejuair.android16.data.room.mobileTicket

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A mobile boarding pass kept for offline use: the booking's record locator and the ticket's JSON.
 */
@Entity(tableName = "mobileTicket")
data class MobileTicket(
    @PrimaryKey var recordLocator: String = "",
    var data: String = ""
)
