/*
 * Ties a score to a passenger key and a guest value code. Because score is a nullable Int, a
 * missing key leaves it null rather than zero.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class ScoresItem(
	@SerializedName("score")
	val score: Int? = null,

	@SerializedName("passengerKey")
	val passengerKey: String? = null,

	@SerializedName("guestValueCode")
	val guestValueCode: String? = null
) {
	override fun toString(): String {
		return StringBuilder().apply {
			append("ScoresItem(")
			append("score=").append(score)
			append(", ")
			append("passengerKey=").append(passengerKey)
			append(", ")
			append("guestValueCode=").append(guestValueCode)
			append(')')
		}.toString()
	}
}
