/*
 * Same code, data and message shape as SavePassportApp, but data is parsed into a typed
 * SavePassportAppV2Sub rather than left as a raw JsonObject.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class SavePassportAppV2(
	@SerializedName("code")
	val code: String? = null,

	@SerializedName("data")
	val data: SavePassportAppV2Sub? = null,

	@SerializedName("message")
	val message: String? = null
) {
	override fun toString(): String {
		return StringBuilder().apply {
			append("SavePassportAppV2(")
			append("code=").append(code)
			append(", ")
			append("data=").append(data)
			append(", ")
			append("message=").append(message)
			append(')')
		}.toString()
	}
}
