/*
 * Holds one passenger's data for one flight segment, as Gson fills it from JSON matched by each
 * @SerializedName key. Every JSON-bound field is nullable with a null default, so an absent key
 * leaves null instead of failing the parse. Nested objects such as seats, scores, preferences and
 * points of sale map to their own types, while tickets and bags stay untyped lists and
 * baggageAllowance stays a raw JsonObject.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PassengerSegmentResult(
	@SerializedName("code") val code : String? = null,
	@SerializedName("passengerKey") val passengerKey : String? = null,
	@SerializedName("seats") val seats : List<SeatsItem>? = null,
	@SerializedName("tickets") val tickets : List<Any>? = null,
	@SerializedName("bags") val bags : List<Any>? = null,
	@SerializedName("scores") val scores : List<ScoresItem>? = null,
	@SerializedName("seatPreferences") val seatPreferences : SeatPreferences? = null,
	@SerializedName("autoCheckIn") val autoCheckIn : Boolean? = null,
	@SerializedName("boardingSequence") val boardingSequence : String? = null,
	@SerializedName("bundleCode") val bundleCode : String? = null,
	@SerializedName("pointOfSale") val pointOfSale : PointOfSale? = null,
	@SerializedName("activityDate") val activityDate : String? = null,
	@SerializedName("createdDate") val createdDate : String? = null,
	@SerializedName("possibleCheckIn") val possibleCheckIn : Boolean? = null,
	@SerializedName("referenceNumber") val referenceNumber : Int? = null,
	@SerializedName("overBookIndicator") val overBookIndicator : String? = null,
	@SerializedName("liftStatus") val liftStatus : String? = null,
	@SerializedName("sourcePointOfSale") val sourcePointOfSale : SourcePointOfSale? = null,
	@SerializedName("ssrs") val ssrs : List<SsrsItem>? = null,
	@SerializedName("modifiedDate") val modifiedDate : String? = null,
	@SerializedName("priorityDate") val priorityDate : String? = null,
	@SerializedName("timeChanged") val timeChanged : Boolean? = null,
	@SerializedName("hasInfant") val hasInfant : Boolean? = null,
	@SerializedName("barCode") val barCode : String? = null,
	@SerializedName("isPossibleCheckIn") val isPossibleCheckIn : Boolean? = null,
	@SerializedName("isAutoCheckIn") val isAutoCheckIn : Boolean? = null,
	@SerializedName("baggageAllowance") val baggageAllowance : JsonObject? = null,
	var postion : Int? = 0
)
