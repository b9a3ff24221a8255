package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Each country key maps to its own item list; a missing key leaves that list null.
 */
data class S(
    @SerializedName("KR")
    val kR: List<KRItem>? = null,
    @SerializedName("CN")
    val cN: List<CNItem>? = null,
    @SerializedName("JP")
    val jP: List<JPItem>? = null,
    @SerializedName("US")
    val uS: List<USItem>? = null
)
