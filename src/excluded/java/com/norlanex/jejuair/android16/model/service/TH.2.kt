package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable and stay null when their keys are absent.
 */
data class TH(
    @SerializedName("flag") val flag: String? = null,
    @SerializedName("title") val title: String? = null,
    @SerializedName("desc") val desc: String? = null)
