/*
 * Holds a price and points breakdown that Gson fills from JSON, with each property bound to the
 * key in its SerializedName annotation.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so an absent key leaves it null; passengers
 * stays a raw JsonObject that callers read themselves.
 */
data class Breakdown(
    @SerializedName("passengerTotals") val passengerTotals: PassengerTotals? = null,
    @SerializedName("totalPointsToCollect") val totalPointsToCollect: Double? = null,
    @SerializedName("passengers") val passengers: JsonObject? = null,
    @SerializedName("balanceDue") val balanceDue: Double? = null,
    @SerializedName("addOnTotals") val addOnTotals: AddOnTotals? = null,
    @SerializedName("totalCharged") val totalCharged: Double? = null,
    @SerializedName("totalAmount") val totalAmount: Double? = null,
    @SerializedName("totalToCollect") val totalToCollect: Double? = null,
    @SerializedName("journeyTotals") val journeyTotals: JourneyTotals? = null,
    @SerializedName("authorizedBalanceDue") val authorizedBalanceDue: Double? = null,
    @SerializedName("pointsBalanceDue") val pointsBalanceDue: Double? = null,
    @SerializedName("totalPoints") val totalPoints: Double? = null,
)
