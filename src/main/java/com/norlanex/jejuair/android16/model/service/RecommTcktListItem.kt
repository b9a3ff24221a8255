/*
 * Holds one list entry that Gson builds from JSON, with every value kept as a nullable string,
 * including itemPrice, fileSizeNum and the boarding fields.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * The annotations fix each JSON key to its current spelling, so renaming a property does not break
 * parsing, while callers must convert numeric or date text themselves and allow for null.
 */
data class RecommTcktListItem (
    @SerializedName("destinationAirportNm") val destinationAirportNm: String? = null,
    @SerializedName("fileNm") val fileNm: String? = null,
    @SerializedName("filePathCont") val filePathCont: String? = null,
    @SerializedName("boardingSdt") val boardingSdt: String? = null,
    @SerializedName("fileSizeNum") val fileSizeNum: String? = null,
    @SerializedName("replacementTextNm") val replacementTextNm: String? = null,
    @SerializedName("boardingEndt") val boardingEndt: String? = null,
    @SerializedName("startpointAirportNm") val startpointAirportNm: String? = null,
    @SerializedName("flightticketNo") val flightticketNo: String? = null,
    @SerializedName("langCd") val langCd: String? = null,
    @SerializedName("itemPrice") val itemPrice: String? = null,
    @SerializedName("linkUrlCont") val linkUrlCont: String? = null
)
