/*
 * Gson wrapper that holds an Int under mtxCt and a list of PromotionsItem under mtxTt, each null
 * when absent.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class PromotionsResult(
    @SerializedName("mtxCt")
    val mtxCt: Int? = null,
    @SerializedName("mtxTt")
    val mtxTt: List<PromotionsItem>? = null
)
