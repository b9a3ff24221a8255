/*
 * Envelope of code, message and payload around the booking-count response.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Each field stays null when its key is absent.
 */
data class PersonalBookingInfoData(
    @SerializedName("code")
    val code: String? = null,
    @SerializedName("data")
    val data: PersonalBookingInfoResult? = null,
    @SerializedName("message")
    val message: String? = null
)
