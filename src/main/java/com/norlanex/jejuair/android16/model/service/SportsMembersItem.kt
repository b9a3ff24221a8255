/*
 * Holds one sports membership entry as Gson reads it from JSON: booking and passenger keys, fee
 * code, price with currency, status, and order, begin, expire and cancel dates.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON stays null; the
 * dates stay raw strings and goodPrice is a Double, so callers must parse them and check for null.
 */
data class SportsMembersItem(

	@field:SerializedName("cancelDate")
	val cancelDate: String? = null,

	@field:SerializedName("passengerKey")
	val passengerKey: String? = null,

	@field:SerializedName("passengerFeeKey")
	val passengerFeeKey: String? = null,

	@field:SerializedName("customerNumber")
	val customerNumber: String? = null,

	@field:SerializedName("goodPrice")
	val goodPrice: Double? = null,

	@field:SerializedName("recordLocator")
	val recordLocator: String? = null,

	@field:SerializedName("goodStatus")
	val goodStatus: String? = null,

	@field:SerializedName("goodName")
	val goodName: String? = null,

	@field:SerializedName("bookingKey")
	val bookingKey: String? = null,

	@field:SerializedName("feeCode")
	val feeCode: String? = null,

	@field:SerializedName("biginDate")
	val biginDate: String? = null,

	@field:SerializedName("expireDate")
	val expireDate: String? = null,

	@field:SerializedName("orderDate")
	val orderDate: String? = null,

	@field:SerializedName("currencyCode")
	val currencyCode: String? = null,

	@field:SerializedName("orderNo")
	val orderNo: String? = null
)
