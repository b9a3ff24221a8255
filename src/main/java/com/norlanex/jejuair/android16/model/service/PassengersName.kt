/*
 * Holds a passenger's last and first name, read by Gson from matching JSON keys and null when
 * absent.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class PassengersName(
    @field:SerializedName("last")
    val last: String? = null,

    @field:SerializedName("first")
    val first: String? = null,
)
