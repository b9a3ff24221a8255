/*
 * Gson maps each JSON key named in SerializedName to its field, and every field may be null when
 * the key is absent.
 */
package com.norlanex.jejuair.android16.model.bridge

import com.google.gson.annotations.SerializedName

data class SelectStationModel(
    @SerializedName("stationCode")
    val stationCode: String? = null,
    @SerializedName("areaCode")
    val areaCode: String? = null,
    @SerializedName("stationType")
    val stationType: String? = null,
    @SerializedName("countryCode")
    val countryCode: String? = null,
    @SerializedName("latitude")
    val latitude: Double? = null,
    @SerializedName("stationName")
    val stationName: String? = null
)
