/*
 * Inner layer of SavePassportAppV2, repeating its own code and message beside data, a nullable
 * list of MobileTicketModel. Every field defaults to null, so absent JSON keys leave nulls.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class SavePassportAppV2Sub(
	@SerializedName("code")
	val code: String? = null,

	@SerializedName("data")
	val data: List<MobileTicketModel>? = null,

	@SerializedName("message")
	val message: String? = null
) {
	override fun toString(): String {
		return StringBuilder().apply {
			append("SavePassportAppV2Sub(")
			append("code=").append(code)
			append(", ")
			append("data=").append(data)
			append(", ")
			append("message=").append(message)
			append(')')
		}.toString()
	}
}
