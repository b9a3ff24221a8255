/*
 * Describes one leg entry parsed from JSON, pairing a LegInfo with the other objects and keys
 * stored beside it; as in LegInfo, every property is nullable with a null default, so absent keys
 * come through as null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * nests and ssrs are typed List<Any?>, so Gson fills them with its untyped forms (maps, lists,
 * strings, booleans, doubles), and readers must cast each element.
 */
data class LegsItem(

	@SerializedName("designator")
	val designator: Designator? = null,

	@SerializedName("legInfo")
	val legInfo: LegInfo? = null,

	@SerializedName("operationsInfo")
	val operationsInfo: OperationsInfo? = null,

	@SerializedName("nests")
	val nests: List<Any?>? = null,

	@SerializedName("ssrs")
	val ssrs: List<Any?>? = null,

	@SerializedName("flightReference")
	val flightReference: String? = null,

	@SerializedName("legKey")
	val legKey: String? = null,

	@SerializedName("seatmapReference")
	val seatmapReference: String? = null
){
	/**
	 * Embeds each nested object's own toString output, so a printed LegsItem also carries the full
	 * LegInfo listing.
	 */
	override fun toString(): String = "LegsItem(designator=$designator, legInfo=$legInfo, operationsInfo=$operationsInfo, nests=$nests, ssrs=$ssrs, flightReference=$flightReference, legKey=$legKey, seatmapReference=$seatmapReference)"
}
