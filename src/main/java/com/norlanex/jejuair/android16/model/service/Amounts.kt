/*
 * Holds quoted, collected and plain amounts from JSON, each beside its own currency-code string.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so absent keys stay null.
 */
data class Amounts(
    @SerializedName("collectedCurrencyCode") val collectedCurrencyCode: String? = null,
    @SerializedName("quoted") val quoted: Double? = null,
    @SerializedName("amount") val amount: Double? = null,
    @SerializedName("quotedCurrencyCode") val quotedCurrencyCode: String? = null,
    @SerializedName("collected") val collected: Double? = null,
    @SerializedName("currencyCode") val currencyCode: String? = null
)
