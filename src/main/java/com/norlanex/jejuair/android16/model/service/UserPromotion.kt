/*
 * Gson-mapped outer envelope of a promotion response, whose data field nests a UserPromotionResult
 * object.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class UserPromotion(
    @SerializedName("code")
    val code: String? = null,

    @SerializedName("message")
    val message: String? = null,

    @SerializedName("data")
    val data: UserPromotionResult? = null
)
