package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * All three fields are nullable, so an absent key reads as null rather than an empty string.
 */
data class TW(
    @SerializedName("flag")
    val flag: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("desc")
    val desc: String? = null,
)
