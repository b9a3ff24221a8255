/*
 * Holds the details of one flight leg as Gson parses them from a JSON object, with each property
 * bound to the key named in its @SerializedName. Every property is nullable and defaults to null,
 * so a key missing from the JSON leaves that property null instead of failing the parse, and
 * callers must null-check each value. Times stay as the raw strings from the JSON, with local and
 * UTC forms in separate properties, and nothing here parses or checks them.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class LegInfo(

	@SerializedName("outMoveDays")
	val outMoveDays: Int? = null,

	@SerializedName("departureTime")
	val departureTime: String? = null,

	@SerializedName("changeOfDirection")
	val changeOfDirection: Boolean? = null,

	@SerializedName("sold")
	val sold: Int? = null,

	@SerializedName("departureTimeVariant")
	val departureTimeVariant: Int? = null,

	@SerializedName("lid")
	val lid: Int? = null,

	@SerializedName("arrivalTimeUtc")
	val arrivalTimeUtc: String? = null,

	@SerializedName("prbcCode")
	val prbcCode: String? = null,

	@SerializedName("adjustedCapacity")
	val adjustedCapacity: Int? = null,

	@SerializedName("backMoveDays")
	val backMoveDays: Int? = null,

	@SerializedName("equipmentType")
	val equipmentType: String? = null,

	@SerializedName("capacity")
	val capacity: Int? = null,

	@SerializedName("equipmentTypeSuffix")
	val equipmentTypeSuffix: String? = null,

	@SerializedName("eTicket")
	val eTicket: Boolean? = null,

	@SerializedName("arrivalTimeVariant")
	val arrivalTimeVariant: Int? = null,

	@SerializedName("marketingOverride")
	val marketingOverride: Boolean? = null,

	@SerializedName("arrivalTime")
	val arrivalTime: String? = null,

	@SerializedName("subjectToGovtApproval")
	val subjectToGovtApproval: Boolean? = null,

	@SerializedName("irop")
	val irop: Boolean? = null,

	@SerializedName("departureTimeUtc")
	val departureTimeUtc: String? = null,

	@SerializedName("arrivalTerminal")
	val arrivalTerminal: String? = null,

	@SerializedName("codeShareIndicator")
	val codeShareIndicator: String? = null,

	@SerializedName("status")
	val status: String? = null
){
	// Names every property by hand in declaration order, so a property added to the constructor is
	// missing from this output until it is also added here.
	override fun toString(): String = "LegInfo(outMoveDays=$outMoveDays, departureTime=$departureTime, changeOfDirection=$changeOfDirection, sold=$sold, departureTimeVariant=$departureTimeVariant, lid=$lid, arrivalTimeUtc=$arrivalTimeUtc, prbcCode=$prbcCode, adjustedCapacity=$adjustedCapacity, backMoveDays=$backMoveDays, equipmentType=$equipmentType, capacity=$capacity, equipmentTypeSuffix=$equipmentTypeSuffix, eTicket=$eTicket, arrivalTimeVariant=$arrivalTimeVariant, marketingOverride=$marketingOverride, arrivalTime=$arrivalTime, subjectToGovtApproval=$subjectToGovtApproval, irop=$irop, departureTimeUtc=$departureTimeUtc, arrivalTerminal=$arrivalTerminal, codeShareIndicator=$codeShareIndicator, status=$status)"
}
