/*
 * Describes one entry in the version list, holding version, OS and update codes plus registration
 * fields, all as nullable strings.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every value, verNo included, is kept as a raw String with no parsing or conversion.
 */
data class AppVersionResultItem(
    @SerializedName("hashKey") val hashKey: String? = null,
    @SerializedName("updateDivCdCon") val updateDivCdCon: String? = null,
    @SerializedName("regDttm") val regDttm: String? = null,
    @SerializedName("updateDivCd") val updateDivCd: String? = null,
    @SerializedName("osDivCdCon") val osDivCdCon: String? = null,
    @SerializedName("verNo") val verNo: String? = null,
    @SerializedName("useYn") val useYn: String? = null,
    @SerializedName("mgmtNo") val mgmtNo: String? = null,
    @SerializedName("regpsId") val regpsId: String? = null,
    @SerializedName("osDivCd") val osDivCd: String? = null
)
