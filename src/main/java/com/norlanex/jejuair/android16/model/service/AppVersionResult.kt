/*
 * Middle layer of the version response, carrying a result code, a message and a list of
 * AppVersionResultItem entries.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class AppVersionResult(
    @SerializedName("resultData") val resultData: List<AppVersionResultItem>? = null,
    @SerializedName("resultCode") val resultCode: String? = null,
    @SerializedName("resultMessage") val resultMessage: String? = null
)
