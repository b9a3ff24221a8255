/*
 * Models one charge that Gson reads from JSON, pairing an amount and its currency with a foreign
 * amount and its currency.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so any key missing from the JSON leaves its field null.
 */
data class ChargesItem(

	@field:SerializedName("amount")
	val amount: Int? = null,

	@field:SerializedName("collectType")
	val collectType: String? = null,

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("foreignCurrencyCode")
	val foreignCurrencyCode: String? = null,

	@field:SerializedName("detail")
	val detail: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("currencyCode")
	val currencyCode: String? = null,

	@field:SerializedName("ticketCode")
	val ticketCode: String? = null,

	@field:SerializedName("foreignAmount")
	val foreignAmount: Int? = null
)
