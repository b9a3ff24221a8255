/*
 * Describes one journey leg that Gson reads from JSON: its number, departure and arrival stations
 * and a use-info string, each null when absent.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class CheckJourneysItem(

	@field:SerializedName("journeyNo")
	val journeyNo: String? = null,

	@field:SerializedName("departureStation")
	val departureStation: String? = null,

	@field:SerializedName("arrivalStation")
	val arrivalStation: String? = null,

	@field:SerializedName("useInfo")
	val useInfo: String? = null

)
