/*
 * Middle layer between CheckPromotion and CheckPromotionData, so reaching a promotion takes two
 * data hops from the outer response.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class CheckPromotionResult(

        @field:SerializedName("code")
        val code: String? = null,

        @field:SerializedName("message")
        val message: String? = null,

        @field:SerializedName("data")
        val data: CheckPromotionData? = null
)
