/*
 * Models a Gson-parsed response made of a code, a message and a nested CountryData payload.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Any key missing from the response leaves its field null.
 */
data class getCountry(
    @field:SerializedName("code")
    val code: String? = null,
    @field:SerializedName("data")
    val data: CountryData? = null,
    @field:SerializedName("message")
    val message: String? = null
)
