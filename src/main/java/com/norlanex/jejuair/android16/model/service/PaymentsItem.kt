/*
 * Holds one payment record as Gson maps it from JSON, with the nested point-of-sale, amounts and
 * details objects in their own types. Each property reads the JSON key named in its annotation,
 * which sits on the backing field that Gson's reflection writes.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and any key absent
 * from the JSON stays null; callers must null-check each field. Attachment elements are typed Any,
 * so Gson fills them with its generic maps, lists, strings, booleans or doubles.
 */
data class PaymentsItem(

	@field:SerializedName("transferred")
	val transferred: Boolean? = null,

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("approvalDate")
	val approvalDate: String? = null,

	@field:SerializedName("attachments")
	val attachments: List<Any>? = null,

	@field:SerializedName("authorizationCode")
	val authorizationCode: String? = null,

	@field:SerializedName("modifiedAgentId")
	val modifiedAgentId: Int? = null,

	@field:SerializedName("fundedDate")
	val fundedDate: String? = null,

	@field:SerializedName("channelType")
	val channelType: String? = null,

	@field:SerializedName("createdAgentId")
	val createdAgentId: Int? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("authorizationStatus")
	val authorizationStatus: String? = null,

	@field:SerializedName("reference")
	val reference: Int? = null,

	@field:SerializedName("pointOfSale")
	val pointOfSale: PointOfSale? = null,

	@field:SerializedName("accountId")
	val accountId: Int? = null,

	@field:SerializedName("createdDate")
	val createdDate: String? = null,

	@field:SerializedName("amounts")
	val amounts: Amounts? = null,

	@field:SerializedName("sourcePointOfSale")
	val sourcePointOfSale: SourcePointOfSale? = null,

	@field:SerializedName("modifiedDate")
	val modifiedDate: String? = null,

	@field:SerializedName("deposit")
	val deposit: Boolean? = null,

	@field:SerializedName("details")
	val details: Details? = null,

	@field:SerializedName("paymentKey")
	val paymentKey: String? = null,

	@field:SerializedName("addedToState")
	val addedToState: Boolean? = null,

	@field:SerializedName("status")
	val status: String? = null
)
