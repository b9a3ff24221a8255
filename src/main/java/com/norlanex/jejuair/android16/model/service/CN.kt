/*
 * Carries flag, title and desc strings that Gson reads from same-named JSON keys.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class CN(
        @SerializedName("flag") val flag: String? = null,
        @SerializedName("title") val title: String? = null,
        @SerializedName("desc") val desc: String? = null
)
