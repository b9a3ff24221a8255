/*
 * Holds code and message strings beside data typed Any, which Gson fills with generic maps, lists
 * or primitives.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class LanguageData(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("data")
    val data: Any? = null,
    @SerializedName("message")
    val message: String? = null
)
