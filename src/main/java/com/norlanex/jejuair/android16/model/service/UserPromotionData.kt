/*
 * Innermost level of the promotion response, reached through UserPromotion.data.data. Here
 * routeValid defaults to an empty string rather than null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class UserPromotionData(
    @SerializedName("result")
    val result: String? = null,

    @SerializedName("routeValid")
    val routeValid: String? = "",

    @SerializedName("useCh")
    val useCh: String? = null
)
