/*
 * Maps one flight's operational status from JSON through Gson, with each property bound to the key
 * named in its SerializedName annotation.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * All eight fields are nullable with null defaults, so keys absent from the JSON stay null.
 */
data class OperationsInfo(
    @SerializedName("arrivalStatus") val arrivalStatus: String? = null,
    @SerializedName("departureGate") val departureGate: DepartureGate? = null,
    @SerializedName("departureTimes") val departureTimes: ScheduleTime? = null,
    @SerializedName("departureStatus") val departureStatus: String? = null,
    @SerializedName("standardArrivalTime") val standardArrivalTime: String? = null,
    @SerializedName("arrivalGate") val arrivalGate: ArrivalGate? = null,
    @SerializedName("changedGate") val changedGate: String? = null,
    @SerializedName("boardingTimes") val boardingTimes: ScheduleTime? = null
)
