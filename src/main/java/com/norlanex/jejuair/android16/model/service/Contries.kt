/*
 * Holds one text per locale as Gson reads it, mapping hyphenated JSON keys such as "zh-tw" onto
 * camel-case properties, since a Kotlin name cannot contain a hyphen.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class Contries(
	@field:SerializedName("ko")
	val ko: String? = null,
	@field:SerializedName("zh-tw")
	val zhTw: String? = null,
	@field:SerializedName("zh-hk")
	val zhHk: String? = null,
	@field:SerializedName("ja")
	val ja: String? = null,
	@field:SerializedName("en")
	val en: String? = null,
	@field:SerializedName("zh-cn")
	val zhCn: String? = null
) {
	/**
	 * A locale missing from the JSON prints as null.
	 */
	override fun toString(): String {
		return "Contries(ko=$ko, zhTw=$zhTw, zhHk=$zhHk, ja=$ja, en=$en, zhCn=$zhCn)"
	}
}
