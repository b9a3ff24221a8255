/*
 * Gson fills this container with a list of low-fare date-market items, a tax-inclusion flag and a
 * currency code. Equality and hashing cover all three fields.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class Lowfares(

	@SerializedName("lowFareDateMarkets")
	val lowFareDateMarkets: List<LowFareDateMarketsItem>? = null,

	@SerializedName("includeTaxesAndFees")
	val includeTaxesAndFees: Boolean? = null,

	@SerializedName("currencyCode")
	val currencyCode: String? = null
) {
	override fun toString(): String =
			"Lowfares(lowFareDateMarkets=$lowFareDateMarkets, includeTaxesAndFees=$includeTaxesAndFees, currencyCode=$currencyCode)"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is Lowfares) return false

		// Lists are compared element by element in order, so the result depends on
		// LowFareDateMarketsItem's own equals. Two lists holding the same items in a different
		// order are not equal.
		if (lowFareDateMarkets != other.lowFareDateMarkets) return false
		if (includeTaxesAndFees != other.includeTaxesAndFees) return false
		if (currencyCode != other.currencyCode) return false

		return true
	}

	override fun hashCode(): Int {
		var result = lowFareDateMarkets?.hashCode() ?: 0
		result = 31 * result + (includeTaxesAndFees?.hashCode() ?: 0)
		result = 31 * result + (currencyCode?.hashCode() ?: 0)
		return result
	}

}
