/*
 * Wraps a response's code and message around a GiftResult read from the "data" key.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class GiftData(
    @SerializedName("code") val code: String? = null,
    @SerializedName("data") val data: GiftResult? = null,
    @SerializedName("message") val message: String? = null
)
