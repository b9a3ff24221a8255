/*
 * Holds one journey as read by Gson, joining a Designator, flag and string fields, and its
 * segments.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class JourneysItem(
    @SerializedName("designator")
    val designator: Designator? = null,
    @SerializedName("notForGeneralUser")
    val notForGeneralUser: Boolean? = null,
    @SerializedName("flightType")
    val flightType: String? = null,
    @SerializedName("stops")
    val stops: String? = null,
    @SerializedName("journeyKey")
    val journeyKey: String? = null,
    @SerializedName("segments")
    val segments: List<SegmentsItem?>? = null
)
