/*
 * Gson-mapped record whose ID, type and registration date-time stay as nullable strings rather
 * than parsed types.
 */
package com.norlanex.jejuair.android16.model.bridge

import com.google.gson.annotations.SerializedName

data class SnsAccountListItem(
    @SerializedName("snsRegDateTime")
    val snsRegDateTime: String? = null,
    @SerializedName("snsId")
    val snsId: String? = null,
    @SerializedName("snsType")
    val snsType: String? = null
)
