/*
 * Wraps a passenger's seat totals, read by Gson from the "seats" key.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class PassengerTotals(
    @SerializedName("seats") val seats : Seats? = null
)
