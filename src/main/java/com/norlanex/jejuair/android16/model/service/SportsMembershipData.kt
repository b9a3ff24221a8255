/*
 * Wraps a response as a code, a message and a SportsMembershipResult payload, and each is null
 * when its JSON key is absent.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class SportsMembershipData(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("data")
	val data: SportsMembershipResult? = null,

	@field:SerializedName("message")
	val message: String? = null

)
