package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Where and when a journey, segment or leg goes.
 */
data class Designator(
    @SerializedName("origin") val origin: String? = null,
    @SerializedName("originName") val originName: String? = null,
    @SerializedName("destination") val destination: String? = null,
    @SerializedName("destinationName") val destinationName: String? = null,
    @SerializedName("departure") val departure: String? = null,
    @SerializedName("arrival") val arrival: String? = null
)
