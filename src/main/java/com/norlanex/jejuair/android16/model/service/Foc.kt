/*
 * Holds four optional strings that Gson reads from JSON keys with the same names.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every value defaults to null, so a missing key leaves its property null.
 */
data class Foc(
    @SerializedName("focNumber") val focNumber: String? = null,
    @SerializedName("fareType") val fareType: String? = null,
    @SerializedName("fareBasis") val fareBasis: String? = null,
    @SerializedName("paxDiscountCode") val paxDiscountCode: String? = null
)
