/*
 * Wraps a response of code, message and data, keeping data as an untyped Gson JsonObject so
 * callers read its fields themselves; toString lists all three in order.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class SavePassportApp(
	@SerializedName("code")
	val code: String? = null,

	@SerializedName("data")
	val data: JsonObject? = null,

	@SerializedName("message")
	val message: String? = null
) {
	override fun toString(): String {
		return StringBuilder().apply {
			append("SavePassportApp(")
			append("code=").append(code)
			append(", ")
			append("data=").append(data)
			append(", ")
			append("message=").append(message)
			append(')')
		}.toString()
	}
}
