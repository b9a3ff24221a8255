/*
 * Carries the booking-count payload.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * With a default on its only parameter, a missing bookingCnt key yields 0, not null.
 */
data class PersonalBookingInfoResult(
    @SerializedName("bookingCnt")
    val bookingCnt: Int = 0
)
