/*
 * Gson-decoded record in which each JSON key maps to a nullable property, so any key missing from
 * the JSON stays null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * The uppercase CH_LINKUP_NO key must match the JSON exactly, because Gson looks up the key and
 * ignores the property name.
 */
data class TItem(
	@field:SerializedName("chMenuNo")
	val chMenuNo: String? = null,

	@field:SerializedName("types")
	val types: String? = null,

	@field:SerializedName("chMenuLvlNo")
	val chMenuLvlNo: Int? = null,

	@field:SerializedName("name")
	val name: String? = null,

	@field:SerializedName("sort")
	val sort: Int? = null,

    @field:SerializedName("directInputUrlCont")
    val directInputUrlCont: String? = null,

    @field:SerializedName("CH_LINKUP_NO")
    val cHLINKUPNO: String? = null,

    @field:SerializedName("url")
    val url: String? = null

)
