/*
 * Innermost promotion check payload, holding the promotion and foc objects, each null when absent.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class CheckPromotionData(

        @field:SerializedName("promotion")
        val promotion: Promotion? = null,

        @field:SerializedName("foc")
        val foc: Foc? = null



)
