/*
 * Gson model of the lowest fare for one market and departure date. When a key is absent, noFlights
 * keeps its default of false and the other fields stay null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class LowFareDateMarketsItem(
    @SerializedName("noFlights") var noFlights: Boolean? = false,
    @SerializedName("origin") var origin: String? = null,
    @SerializedName("destination") var destination: String? = null,
    @SerializedName("departureDate") var departureDate: String? = null,
    @SerializedName("lowestFareAmount") var lowestFareAmount: LowestFareAmount? = null
)
