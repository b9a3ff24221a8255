/*
 * Holds one passenger record parsed by Gson from JSON, where each @SerializedName key fills the
 * matching property. Every property is nullable and defaults to null, so a key missing from the
 * JSON leaves that property null and callers must null-check it. Fees, program, name and info are
 * parsed into their own typed classes, while the other lists are left as untyped Any? elements.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class PassengersResult(@SerializedName("passengerKey") val passengerKey: String? = null,
                        @SerializedName("activityDate") val activityDate: String? = null,
                        @SerializedName("createdDate") val createdDate: String? = null,
                        @SerializedName("fees") val fees: List<PassengersFeesItem>? = null,
                        @SerializedName("addresses") val addresses: List<Any?>? = null,
                        @SerializedName("travelDocuments") val travelDocuments: List<Any?>? = null,
                        @SerializedName("bags") val bags: List<Any?>? = null,
                        @SerializedName("passengerTypeCode") val passengerTypeCode: String? = null,
                        @SerializedName("program") val program: PassengersProgram? = null,
                        @SerializedName("customerNumber") val customerNumber: String? = null,
                        @SerializedName("passengerAlternateKey") val passengerAlternateKey: String? = null,
                        @SerializedName("QRIMAGE") val qRIMAGE: String? = null,
                        @SerializedName("possibleCheckIn") val possibleCheckIn: Boolean? = null,
                        @SerializedName("weightCategory") val weightCategory: String? = null,
                        @SerializedName("name") val name: PassengersName? = null,
                        @SerializedName("isPossibleCheckIn") val isPossibleCheckIn: Boolean? = null,
                        @SerializedName("info") val info: PassengersInfo? = null,
                        var postion: Int? = 0
)
