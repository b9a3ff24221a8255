/*
 * Holds four nullable lists that Gson fills from the JSON keys KR, CN, JP and US; a missing key
 * leaves its list null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class S(

	@field:SerializedName("KR")
	val kR: List<KRItem>? = null,

	@field:SerializedName("CN")
	val cN: List<CNItem>? = null,

	@field:SerializedName("JP")
	val jP: List<JPItem>? = null,

	@field:SerializedName("US")
	val uS: List<USItem>? = null
) {
	/**
	 * A null list is written out as the text null.
	 */
	override fun toString(): String {
		return StringBuilder().apply {
			append("S(")
			append("kR=").append(kR)
			append(", ")
			append("cN=").append(cN)
			append(", ")
			append("jP=").append(jP)
			append(", ")
			append("uS=").append(uS)
			append(')')
		}.toString()
	}

}
