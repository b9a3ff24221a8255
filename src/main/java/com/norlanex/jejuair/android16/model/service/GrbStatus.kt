/*
 * Carries a status code and reason phrase from a response. Both stay null when their JSON keys are
 * missing.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class GrbStatus(

	@SerializedName("code")
	val code: String? = null,

	@SerializedName("reasonPhrase")
	val reasonPhrase: String? = null
) {
	override fun toString(): String {
		return "GrbStatus(code=$code, reasonPhrase=$reasonPhrase)"
	}
}
