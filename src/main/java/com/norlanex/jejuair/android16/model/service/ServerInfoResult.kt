package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * 서버 > info > 데이터
 */
data class ServerInfoResult(
    @SerializedName("uri")
    val uri: String? = null
)
