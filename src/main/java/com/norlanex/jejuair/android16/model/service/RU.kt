/*
 * Gson fills three nullable strings from the JSON keys flag, title and desc, and any key that is
 * missing stays null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class RU (
        @SerializedName("flag")
        val flag: String? = null,
        @SerializedName("title")
        val title: String? = null,
        @SerializedName("desc")
        val desc: String? = null
)
