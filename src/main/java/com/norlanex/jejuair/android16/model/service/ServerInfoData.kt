/*
 * Wraps a server info response: a code, a message and a ServerInfoResult payload, all nullable.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class ServerInfoData(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("data")
    val data: ServerInfoResult? = null,
    @SerializedName("message")
    val message: String? = null
)
