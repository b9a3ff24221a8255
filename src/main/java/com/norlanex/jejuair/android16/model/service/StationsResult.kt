/*
 * A Gson model for a station list, which may arrive directly or nested under "data".
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class StationsResult(
    @SerializedName("data") val data: StationsResult? = null,
    @SerializedName("stations") val stations: List<StationsItem?>? = null
)
