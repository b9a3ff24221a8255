/*
 * Holds one JSON object mapped by Gson through its @SerializedName keys: creating and modifying
 * agent ids, channel, price, payment and overall status, several dates, and the holder's
 * nationality, gender and birth date.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON stays null. Dates
 * stay raw strings with no parsing, so callers must null-check and parse them.
 */
data class Info(

	@SerializedName("modifiedAgentId")
	val modifiedAgentId: Int? = null,

	@SerializedName("profileStatus")
	val profileStatus: String? = null,

	@SerializedName("channelType")
	val channelType: String? = null,

	@SerializedName("changeAllowed")
	val changeAllowed: Boolean? = null,

	@SerializedName("priceStatus")
	val priceStatus: String? = null,

	@SerializedName("createdAgentId")
	val createdAgentId: Int? = null,

	@SerializedName("paidStatus")
	val paidStatus: String? = null,

	@SerializedName("createdDate")
	val createdDate: String? = null,

	@SerializedName("bookedDate")
	val bookedDate: String? = null,

	@SerializedName("modifiedDate")
	val modifiedDate: String? = null,

	@SerializedName("owningCarrierCode")
	val owningCarrierCode: String? = null,

	@SerializedName("status")
	val status: String? = null,

	@SerializedName("expirationDate")
	val expirationDate: String? = null,

	@SerializedName("nationality")
	val nationality: String? = null,

	@SerializedName("gender")
	val gender: String? = null,

	@SerializedName("dateOfBirth")
	val dateOfBirth: String? = null
)
