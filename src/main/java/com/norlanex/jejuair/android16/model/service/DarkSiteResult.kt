package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * One "Y"/"N" flag per language code; read back by language code from its JSON form.
 */
data class DarkSiteResult(
    @SerializedName("ko") val ko: String? = null,
    @SerializedName("en") val en: String? = null,
    @SerializedName("ja") val ja: String? = null,
    @SerializedName("zh-cn") val zhCn: String? = null,
    @SerializedName("zh-tw") val zhTw: String? = null,
    @SerializedName("zh-hk") val zhHk: String? = null
)
