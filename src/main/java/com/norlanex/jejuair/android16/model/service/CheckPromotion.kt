/*
 * Outer envelope of a promotion check response, whose data nests a CheckPromotionResult carrying
 * its own code and message.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class CheckPromotion(

        @field:SerializedName("code")
        val code: String? = null,

        @field:SerializedName("data")
        val data: CheckPromotionResult? = null,

        @field:SerializedName("message")
        val message: String? = null
)
