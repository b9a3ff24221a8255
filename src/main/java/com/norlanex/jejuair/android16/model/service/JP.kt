/*
 * Maps the JSON keys flag, title and desc onto three nullable String properties through Gson.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class JP(
    @field:SerializedName("flag")
    val flag: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("desc")
    val desc: String? = null
)
