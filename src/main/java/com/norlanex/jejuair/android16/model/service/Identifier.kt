/*
 * Pairs an identifier string with a carrier code read by Gson. Either value is null when its key
 * is absent.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class Identifier(

	@SerializedName("identifier")
	val identifier: String? = null,

	@SerializedName("carrierCode")
	val carrierCode: String? = null
) {
	override fun toString(): String {
		return "Identifier(identifier=$identifier, carrierCode=$carrierCode)"
	}
}
