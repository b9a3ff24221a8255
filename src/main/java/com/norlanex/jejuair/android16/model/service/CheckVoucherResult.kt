/*
 * Holds the payload of a voucher check as Gson fills it from JSON, each property bound through
 * @field:SerializedName to the key of the same name. Every property is nullable and defaults to
 * null, so a key missing from the reply leaves its property null instead of failing the parse.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class CheckVoucherResult(
	@field:SerializedName("classOfService")
	val classOfService: List<String>? = null,
	@field:SerializedName("tripType")
	val tripType: String? = null,
	@field:SerializedName("journeys")
	val journeys: List<CheckJourneysItem>? = null,
	@field:SerializedName("voucherName")
	val voucherName: String? = null,
	@field:SerializedName("productClass")
	val productClass: String? = null,
	@field:SerializedName("voucherType")
	val voucherType: String? = null,
	@field:SerializedName("maximumPax")
	val maximumPax: Int? = null,
	@field:SerializedName("voucherAmount")
	val voucherAmount: Int? = null,
	@field:SerializedName("voucherBasisCode")
	val voucherBasisCode: String? = null,
	@field:SerializedName("voucherCurrencyCode")
	val voucherCurrencyCode: String? = null,
	@field:SerializedName("voucherReferenceNo")
	val voucherReferenceNo: String? = null
) {
	/**
	 * The two lists print through List.toString, so each CheckJourneysItem appears through its own
	 * toString, and a null list prints as null.
	 */
	override fun toString(): String {
		return "CheckVoucherResult(classOfService=$classOfService, tripType=$tripType, journeys=$journeys, voucherName=$voucherName, productClass=$productClass, voucherType=$voucherType, maximumPax=$maximumPax, voucherAmount=$voucherAmount, voucherBasisCode=$voucherBasisCode, voucherCurrencyCode=$voucherCurrencyCode, voucherReferenceNo=$voucherReferenceNo)"
	}
}
