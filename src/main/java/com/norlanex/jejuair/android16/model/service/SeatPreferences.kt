/*
 * Carries a seat choice, a travel class and advancedPreferences. That list is typed List<Any>, so
 * Gson fills it with untyped values, such as maps for objects and doubles for numbers.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class SeatPreferences(
	@SerializedName("seat")
	val seat: String? = null,

	@SerializedName("advancedPreferences")
	val advancedPreferences: List<Any>? = null,

	@SerializedName("travelClass")
	val travelClass: String? = null
) {
	override fun toString(): String {
		return StringBuilder().apply {
			append("SeatPreferences(")
			append("seat=").append(seat)
			append(", ")
			append("advancedPreferences=").append(advancedPreferences)
			append(", ")
			append("travelClass=").append(travelClass)
			append(')')
		}.toString()
	}
}
