/*
 * Gson model pairing a name with a version string; either is null when absent.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class LastVersionItem(

    @field:SerializedName("name")
    val name: String? = null,

    @field:SerializedName("version")
    val version: String? = null
)
