/*
 * Holds three nullable Double totals that Gson fills from the JSON keys named in each
 * SerializedName annotation.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class JourneyTotals(
    @SerializedName("totalTax")
    val totalTax: Double? = null,
    @SerializedName("totalAmount")
    val totalAmount: Double? = null,
    @SerializedName("totalDiscount")
    val totalDiscount: Double? = null
)
