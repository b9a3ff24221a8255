/*
 * Gson target that pairs an integer mtxCt with a list of MtxTtItem entries.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class CountryData(
	@field:SerializedName("mtxCt")
	val mtxCt: Int? = null,
	@field:SerializedName("mtxTt")
	val mtxTt: List<MtxTtItem>? = null
) {
	/**
	 * Each list entry prints through MtxTtItem's toString.
	 */
	override fun toString(): String {
		return "CountryData(mtxCt=$mtxCt, mtxTt=$mtxTt)"
	}
}
