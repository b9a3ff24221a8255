/*
 * Holds three nullable strings read by Gson from the JSON keys flag, title and desc.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class KR(
    @SerializedName("flag")
    val flag: String? = null,
    @SerializedName("title")
    val title: String? = null,
    @SerializedName("desc")
    val desc: String? = null
)
