/*
 * Maps one segment object from a service JSON response through Gson. It holds codes, flags, nested
 * fares and legs, and an untyped passengerSegment block. Callers must null-check each field, since
 * any key may be absent.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor that Gson can call,
 * and any missing key simply stays null. passengerSegment stays a raw JsonObject, read by key.
 * possibleCheckIn and isPossibleCheckIn bind to separate keys and are never merged.
 */
data class SegmentsItem(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("identifier")
    val identifier: Identifier? = null,
    @SerializedName("passengerSegment")
    val passengerSegment: JsonObject? = null,
    @SerializedName("salesDate")
    val salesDate: String? = null,
    @SerializedName("isHosted")
    val isHosted: Boolean? = null,
    @SerializedName("isBlocked")
    val isBlocked: Boolean? = null,
    @SerializedName("channelType")
    val channelType: String? = null,
    @SerializedName("flightReference")
    val flightReference: String? = null,
    @SerializedName("isSeatmapViewable")
    val isSeatmapViewable: Boolean? = null,
    @SerializedName("isConfirming")
    val isConfirming: Boolean? = null,
    @SerializedName("fares")
    val fares: List<FaresItem>? = null,
    @SerializedName("cabinOfService")
    val cabinOfService: String? = null,
    @SerializedName("designator")
    val designator: Designator? = null,
    @SerializedName("isConfirmingExternal")
    val isConfirmingExternal: Boolean? = null,
    @SerializedName("changeReasonCode")
    val changeReasonCode: String? = null,
    @SerializedName("isChangeOfGauge")
    val isChangeOfGauge: Boolean? = null,
    @SerializedName("possibleCheckIn")
    val possibleCheckIn: Boolean? = null,
    @SerializedName("segmentKey")
    val segmentKey: String? = null,
    @SerializedName("legs")
    val legs: List<LegsItem>? = null,
    @SerializedName("isStandby")
    val isStandby: Boolean? = null,
    @SerializedName("international")
    val international: Boolean? = null,
    @SerializedName("isPossibleCheckIn")
    val isPossibleCheckIn: Boolean? = null,
    @SerializedName("segmentType")
    val segmentType: String? = null,
    @SerializedName("status")
    val status: String? = null
)
