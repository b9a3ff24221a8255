/*
 * Gson fills this reply envelope from JSON: code and message strings plus a TotalNoticeResult
 * payload under "data".
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class TotalNoticeData(
    @field:SerializedName("code")
    val code: String? = null,
    @field:SerializedName("data")
    val data: TotalNoticeResult? = null,
    @field:SerializedName("message")
    val message: String? = null
    )
