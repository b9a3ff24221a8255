/*
 * Envelope of code, message and a list of personalization items.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * A missing data key leaves the list null, not empty.
 */
data class PersonalizationData(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("data")
    val data: List<PersonalizationItem>? = null,
    @SerializedName("message")
    val message: String? = null
)
