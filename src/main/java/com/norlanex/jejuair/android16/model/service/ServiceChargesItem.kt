/*
 * Holds one service charge parsed by Gson, with each JSON key mapped to a nullable property so
 * that missing keys leave fields null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so Gson
 * can create instances whose fields start as null.
 */
data class ServiceChargesItem(

	@SerializedName("amount")
	val amount: Double? = null,

	@SerializedName("collectType")
	val collectType: String? = null,

	@SerializedName("code")
	val code: String? = null,

	@SerializedName("foreignCurrencyCode")
	val foreignCurrencyCode: String? = null,

	@SerializedName("detail")
	val detail: String? = null,

	@SerializedName("type")
	val type: String? = null,

	@SerializedName("currencyCode")
	val currencyCode: String? = null,

	@SerializedName("ticketCode")
	val ticketCode: String? = null,

	@SerializedName("foreignAmount")
	val foreignAmount: Double? = null
)
