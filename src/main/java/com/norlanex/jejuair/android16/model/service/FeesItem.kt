/*
 * Holds one fee record parsed by Gson. Each JSON key is bound to a backing field through
 * @field:SerializedName, and nested serviceCharges entries become ServiceChargesItem objects.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * All fields default to null, so keys absent from the JSON stay null. As a data class, its equals
 * and copy cover every field, including the serviceCharges list contents.
 */
data class FeesItem(

	@field:SerializedName("serviceCharges")
	val serviceCharges: List<ServiceChargesItem>? = null,

	@field:SerializedName("passengerFeeKey")
	val passengerFeeKey: String? = null,

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("flightReference")
	val flightReference: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("isConfirming")
	val isConfirming: Boolean? = null,

	@field:SerializedName("ssrNumber")
	val ssrNumber: Int? = null,

	@field:SerializedName("createdDate")
	val createdDate: String? = null,

	@field:SerializedName("isProtected")
	val isProtected: Boolean? = null,

	@field:SerializedName("isConfirmed")
	val isConfirmed: Boolean? = null,

	@field:SerializedName("detail")
	val detail: String? = null,

	@field:SerializedName("override")
	val override: Boolean? = null,

	@field:SerializedName("paymentNumber")
	val paymentNumber: Int? = null
)
