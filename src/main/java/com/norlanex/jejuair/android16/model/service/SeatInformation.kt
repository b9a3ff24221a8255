/*
 * Pairs a nested PropertyList with nullable deck and seatSet integers; toString builds the same
 * field-by-field text with a string template.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class SeatInformation(
	@SerializedName("propertyList")
	val propertyList: PropertyList? = null,

	@SerializedName("deck")
	val deck: Int? = null,

	@SerializedName("seatSet")
	val seatSet: Int? = null
) {
	override fun toString(): String {
		return "SeatInformation(propertyList=$propertyList, deck=$deck, seatSet=$seatSet)"
	}

}
