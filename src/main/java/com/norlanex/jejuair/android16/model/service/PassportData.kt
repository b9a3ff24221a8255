/*
 * Holds one booking record as Gson parses it from JSON: each property is bound to a JSON key
 * through SerializedName, and nested objects map to their own model types. Because every
 * constructor parameter has a null default, Kotlin also gives the class a no-argument constructor,
 * so a key missing from the JSON leaves its property null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * The passengers and data properties stay raw JsonObject trees, and comments and queues stay
 * List<Any>, so callers read those parts by hand. The flag fields ending in Yn are Strings, while
 * international is a nullable Boolean.
 */
data class PassportData(
    @SerializedName("receivedBy") val receivedBy: ReceivedBy? = null,
    @SerializedName("closedBooking") val closedBooking: String? = null,
    @SerializedName("passengers") val passengers: JsonObject? = null,
    @SerializedName("journeys") val journeys: List<JourneysItem>? = null,
    @SerializedName("comments") val comments: List<Any>? = null,
    @SerializedName("selfServiceMoveAvailable") val selfServiceMoveAvailable: String? = null,
    @SerializedName("data") val data: JsonObject? = null,
    @SerializedName("domIntType") val domIntType: String? = null,
    @SerializedName("breakdown") val breakdown: Breakdown? = null,
    @SerializedName("payments") val payments: List<PaymentsItem>? = null,
    @SerializedName("bookingKind") val bookingKind: String? = null,
    @SerializedName("recordLocator") val recordLocator: String? = null,
    @SerializedName("untkYn") val untkYn: String? = null,
    @SerializedName("seatDropYn") val seatDropYn: String? = null,
    @SerializedName("token") val token: String? = null,
    @SerializedName("locators") val locators: Locators? = null,
    @SerializedName("bookedDateCurrTime") val bookedDateCurrTime: String? = null,
    @SerializedName("queues") val queues: List<Any>? = null,
    @SerializedName("bookingKey") val bookingKey: String? = null,
    @SerializedName("pointYn") val pointYn: String? = null,
    @SerializedName("international") val international: Boolean? = null,
    @SerializedName("currencyCode") val currencyCode: String? = null,
    @SerializedName("contacts") val contacts: Contacts? = null,
    @SerializedName("info") val info: Info? = null
)
