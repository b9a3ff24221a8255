/*
 * Holds a passenger's nationality, gender and birth date, read by Gson as plain strings from the
 * same-named JSON keys.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class PassengersInfo(
    @field:SerializedName("nationality")
    val nationality: String? = null,

    @field:SerializedName("gender")
    val gender: String? = null,

    @field:SerializedName("dateOfBirth")
    val dateOfBirth: String? = null,
)
