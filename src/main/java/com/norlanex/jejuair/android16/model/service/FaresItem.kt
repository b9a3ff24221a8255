/*
 * Holds one fare record as Gson reads it from JSON. Each property is bound to the JSON key named
 * in its @field:SerializedName annotation, so a Kotlin property can be renamed without breaking
 * parsing. Nested passengerFares entries are built into PassengerFaresItem objects by the same
 * mapping.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin emits a no-argument constructor that Gson
 * can call. A key missing from the JSON leaves its property null instead of failing, so callers
 * must null-check every field.
 */
data class FaresItem(

	@field:SerializedName("classOfService")
	val classOfService: String? = null,

	@field:SerializedName("fareSequence")
	val fareSequence: Int? = null,

	@field:SerializedName("inboundOutBound")
	val inboundOutBound: String? = null,

	@field:SerializedName("productClass")
	val productClass: String? = null,

	@field:SerializedName("fareClassOfService")
	val fareClassOfService: String? = null,

	@field:SerializedName("fareKey")
	val fareKey: String? = null,

	@field:SerializedName("fareBasisCode")
	val fareBasisCode: String? = null,

	@field:SerializedName("isAllotmentMarketFare")
	val isAllotmentMarketFare: Boolean? = null,

	@field:SerializedName("originalClassOfService")
	val originalClassOfService: String? = null,

	@field:SerializedName("ruleNumber")
	val ruleNumber: String? = null,

	@field:SerializedName("fareApplicationType")
	val fareApplicationType: String? = null,

	@field:SerializedName("travelClassCode")
	val travelClassCode: String? = null,

	@field:SerializedName("downgradeAvailable")
	val downgradeAvailable: Boolean? = null,

	@field:SerializedName("carrierCode")
	val carrierCode: String? = null,

	@field:SerializedName("fareLink")
	val fareLink: Int? = null,

	@field:SerializedName("passengerFares")
	val passengerFares: List<PassengerFaresItem>? = null,

	@field:SerializedName("isGoverning")
	val isGoverning: Boolean? = null,

	@field:SerializedName("fareStatus")
	val fareStatus: String? = null
)
