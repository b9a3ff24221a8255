/*
 * Holds a limited-discount passenger record, filled either by Gson through the SerializedName keys
 * or from an org.json passenger segment by the companion factory. Built by the factory, every
 * field is a string, never null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

import org.json.JSONObject

data class LimitDiscPax(
    @SerializedName("ffpNo")
    var ffpNo: String? = null,
    @SerializedName("fareDCCode")
    var fareDCCode: String? = null,
    @SerializedName("paxName")
    var paxName: String? = null,
    @SerializedName("startDate")
    var startDate: String? = null,
    @SerializedName("endDate")
    var endDate: String? = null,
    @SerializedName("endYear")
    var endYear: String? = null,
    @SerializedName("endMonth")
    var endMonth: String? = null,
    @SerializedName("endDay")
    var endDay: String? = null
) {
    companion object {
        /**
         * Returns null when the segment has no limitDiscountPax object, and otherwise turns each
         * absent key into an empty string through optString's default.
         */
        fun generatorLimitDiscPax(passengerSegment: JSONObject): LimitDiscPax? {
            val limitDiscPaxJO = passengerSegment.optJSONObject("limitDiscountPax")
            return if (limitDiscPaxJO != null) {
                // The arguments are positional, so they must keep the constructor's parameter
                // order, or values would land in the wrong fields silently.
                LimitDiscPax(
                    limitDiscPaxJO.optString("ffpNo", ""),
                    limitDiscPaxJO.optString("fareDCCode", ""),
                    limitDiscPaxJO.optString("paxName", ""),
                    limitDiscPaxJO.optString("startDate", ""),
                    limitDiscPaxJO.optString("endDate", ""),
                    limitDiscPaxJO.optString("endYear", ""),
                    limitDiscPaxJO.optString("endMonth", ""),
                    limitDiscPaxJO.optString("endDay", ""))
            } else {
                null
            }
        }
    }
}
