/*
 * Response envelope: Gson fills a code, a message and a nested data object decoded as TotalResult.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class TotalData(
    @field:SerializedName("code")
    val code: String? = null,

    @field:SerializedName("data")
    val data: TotalResult? = null,

    @field:SerializedName("message")
    val message: String? = null
)
