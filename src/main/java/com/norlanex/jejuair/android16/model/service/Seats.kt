/*
 * Holds a seat price breakdown that Gson reads from JSON: numeric total, adjustments and taxes,
 * plus a list of charge items.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class Seats(

    @field:SerializedName("total")
    val total: Double? = null,

    @field:SerializedName("charges")
    val charges: List<ChargesItem>? = null,

    @field:SerializedName("adjustments")
    val adjustments: Double? = null,

    @field:SerializedName("taxes")
    val taxes: Double? = null
)
