/*
 * Wraps one nullable P that Gson reads from the JSON key "P".
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class Contacts(
	@field:SerializedName("P")
	val P: P? = null
) {
	override fun toString(): String {
		return "Contacts(P=$P)"
	}
}
