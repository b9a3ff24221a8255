/*
 * Outer envelope wrapping an AppVersionResult with a top-level code and message; every field may
 * be null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class AppVersionData(
    @SerializedName("code") val code: String? = null,
    @SerializedName("data") val data: AppVersionResult? = null,
    @SerializedName("message") val message: String? = null
)
