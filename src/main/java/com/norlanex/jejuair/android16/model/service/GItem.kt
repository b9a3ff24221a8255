/*
 * Gson fills this item from one JSON object that mixes strings and integers, and the annotation
 * maps the key "CH_LINKUP_NO" to cHLINKUPNO.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * chMenuLvlNo and sort are nullable Int, so a missing key gives null rather than zero.
 */
data class GItem(
    @SerializedName("chMenuNo") val chMenuNo: String? = null,
    @SerializedName("types") val types: String? = null,
    @SerializedName("chMenuLvlNo") val chMenuLvlNo: Int? = null,
    @SerializedName("name") val name: String? = null,
    @SerializedName("sort") val sort: Int? = null,
    @SerializedName("directInputUrlCont") val directInputUrlCont: String? = null,
    @SerializedName("CH_LINKUP_NO") val cHLINKUPNO: String? = null,
    @SerializedName("url") val url: String? = null
)
