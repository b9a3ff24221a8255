/*
 * Middle level of the promotion response, holding a UserPromotionData. The Kotlin property massage
 * reads the JSON key message through SerializedName.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class UserPromotionResult(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("message")
    val massage: String? = null,

    @SerializedName("data")
    val data: UserPromotionData? = null
)
