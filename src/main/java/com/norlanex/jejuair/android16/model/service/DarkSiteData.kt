/*
 * Wraps a Gson-parsed response: the code and message strings plus a nested DarkSiteResult, each
 * null when absent.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class DarkSiteData (
    @SerializedName("code") val code: String? = null,
    @SerializedName("data") val data: DarkSiteResult? = null,
    @SerializedName("message") val message: String? = null
)
