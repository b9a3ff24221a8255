package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Gson model whose fields all default to null, so absent JSON keys stay null.
 */
data class VN(
    @SerializedName("flag") val flag: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("desc") val desc: String? = null
)
