/*
 * Gson target for three string keys; any key the JSON lacks leaves its property null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class TW(
    @field:SerializedName("flag")
    val flag: String? = null,

    @field:SerializedName("title")
    val title: String? = null,

    @field:SerializedName("desc")
    val desc: String? = null

)
