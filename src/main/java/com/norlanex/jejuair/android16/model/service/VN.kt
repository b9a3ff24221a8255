/*
 * Gson maps the JSON keys flag, title and desc onto three nullable strings.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class VN(
    @SerializedName("flag")
    val flag: String? = null,

    @SerializedName("title")
    val title: String? = null,

    @SerializedName("desc")
    val desc: String? = null
)
