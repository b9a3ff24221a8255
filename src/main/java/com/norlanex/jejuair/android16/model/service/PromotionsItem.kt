/*
 * Holds one promotion record as Gson reads it from JSON. Every field is nullable and defaults to
 * null, so a missing key leaves that field null and no field is required.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class PromotionsItem(
    @SerializedName("PROMOTION_NO")
    val pROMOTIONNO: String? = null,
    @SerializedName("SORT_SQNO")
    val sORTSQNO: Int? = null,
    @SerializedName("DESTINATION_STATION_NO")
    val dESTINATIONSTATIONNO: String? = null,
    @SerializedName("LIMITAREA_CD")
    val lIMITAREACD: String? = null,
    @SerializedName("PROMOTION_NM")
    val pROMOTIONNM: String? = null,
    @SerializedName("STARTPOINT_STATION_NO")
    val sTARTPOINTSTATIONNO: String? = null,
    @SerializedName("EXPLN_CONT")
    val eXPLNCONT: String? = null,
    @SerializedName("DEP_STATION")
    val dEPSTATION: String? = null,
    @SerializedName("DEP_AIRPORT_NM")
    val dEPAIRPORTNM: String? = null,
    @SerializedName("ARR_AIRPORT_NM")
    val aRRAIRPORTNM: String? = null,
    @SerializedName("STARTPOINT_TAG_TCOLOR_CD")
    val sTARTPOINTTAGTCOLORCD: String? = null,
    @SerializedName("DEP_COUNTRYCODE")
    val dEPCOUNTRYCODE: String? = null,
    @SerializedName("ARR_COUNTRYCODE")
    val aRRCOUNTRYCODE: String? = null,
    @SerializedName("STARTPOINT_TAG_NM")
    val sTARTPOINTTAGNM: String? = null,
    @SerializedName("ARR_STATION")
    val aRRSTATION: String? = null,
    @SerializedName("DESTINATION_TAG_TCOLOR_CD")
    val dESTINATIONTAGTCOLORCD: String? = null,
    @SerializedName("DESTINATION_TAG_NM")
    val dESTINATIONTAGNM: String? = null
)
