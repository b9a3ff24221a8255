/*
 * Maps a JSON object keyed by two-letter codes to one typed section per key, and keeps the appInfo
 * key as a raw Gson JsonObject.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

/**
 * A key absent from the payload leaves its property null, so callers must null-check each section
 * before use.
 */
data class CheckData(

        @field:SerializedName("RU")
        val rU: RU? = null,

        @field:SerializedName("TW")
        val tW: TW? = null,

        @field:SerializedName("TH")
        val tH: TH? = null,

        @field:SerializedName("JP")
        val jP: JP? = null,

        @field:SerializedName("KR")
        val kR: KR? = null,

        @field:SerializedName("VN")
        val vN: VN? = null,

        @field:SerializedName("EN")
        val eN: EN? = null,

        @field:SerializedName("CN")
        val cN: CN? = null,

        /** The app's posted settings (read by util.AppInfo), beside the countries' flags. */
        @field:SerializedName("appInfo")
        val appInfo: JsonObject? = null
)
