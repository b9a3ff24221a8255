/*
 * Gson model of a JSON object whose language-code keys each hold a list of per-language items.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * SerializedName maps hyphenated keys like "zh-tw" to properties; keys missing from the JSON stay
 * null.
 */
data class Languages(

    @field:SerializedName("ko")
    val ko: List<KoItem?>? = null,

    @field:SerializedName("zh-tw")
    val zhTw: List<ZhTwItem?>? = null,

    @field:SerializedName("zh-hk")
    val zhHk: List<ZhHkItem?>? = null,

    @field:SerializedName("ja")
    val ja: List<JaItem?>? = null,

    @field:SerializedName("en")
    val en: List<EnItem?>? = null,

    @field:SerializedName("zh-cn")
    val zhCn: List<ZhCnItem?>? = null
)
