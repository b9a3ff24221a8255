/*
 * Describes one market by an identifier, origin and destination codes and names, and a departure
 * date kept as a raw string, all read by Gson from JSON keys with the same names. equals and
 * hashCode use all six fields, so an instance can serve as a map key or set entry as long as its
 * contents do not change.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class Market(

	@SerializedName("identifier") val identifier: Identifier? = null,
	@SerializedName("origin") val origin: String? = null,
	@SerializedName("destinationName") val destinationName: String? = null,
	@SerializedName("destination") val destination: String? = null,
	@SerializedName("departureDate") val departureDate: String? = null,
	@SerializedName("originName") val originName: String? = null
) {
	override fun toString(): String =
			"Market(identifier=$identifier, origin=$origin, destinationName=$destinationName, destination=$destination, departureDate=$departureDate, originName=$originName)"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Market) return false

		// The identifier comparison relies on Identifier's own equals.
		if (identifier != other.identifier) return false
		if (origin != other.origin) return false
		if (destinationName != other.destinationName) return false
		if (destination != other.destination) return false
		if (departureDate != other.departureDate) return false
		if (originName != other.originName) return false

		return true
	}

	override fun hashCode(): Int {
		// Each field hash is folded in as result = 31 * result + hash, with null counting as 0.
		// For example, if only origin is set, the result is 31^4 * origin.hashCode(), and Int
		// overflow wraps silently.
		var result = identifier?.hashCode() ?: 0
		result = 31 * result + (origin?.hashCode() ?: 0)
		result = 31 * result + (destinationName?.hashCode() ?: 0)
		result = 31 * result + (destination?.hashCode() ?: 0)
		result = 31 * result + (departureDate?.hashCode() ?: 0)
		result = 31 * result + (originName?.hashCode() ?: 0)
		return result
	}

}
