/*
 * Holds a fare amount and a taxes-and-fees amount that Gson reads from JSON keys with the same
 * names. Equality and hashing cover both values.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class LowestFareAmount (

	@SerializedName("fareAmount") var fareAmount : Double? = 0.0,
	@SerializedName("taxesAndFeesAmount") var taxesAndFeesAmount : Double? = 0.0

) {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is LowestFareAmount) return false

		if (fareAmount != other.fareAmount) return false
		if (taxesAndFeesAmount != other.taxesAndFeesAmount) return false

		return true
	}

	/**
	 * The two field hashes are combined as 31 * first + second, and a null counts as 0. An
	 * instance with both amounts null therefore hashes to 0.
	 */
	override fun hashCode(): Int {
		var result = fareAmount?.hashCode() ?: 0
		result = 31 * result + (taxesAndFeesAmount?.hashCode() ?: 0)
		return result
	}

	override fun toString(): String {
		return "LowestFareAmount(fareAmount=$fareAmount, taxesAndFeesAmount=$taxesAndFeesAmount)"
	}

}
