/*
 * Carries the list of sports members plus a code, a message and a data property of this same type,
 * so one result can nest inside another.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class SportsMembershipResult(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("data")
	val data: SportsMembershipResult? = null,

	@field:SerializedName("message")
	val message: String? = null,

	@field:SerializedName("sportsMembers")
	val sportsMembers: List<SportsMembersItem>? = null
)
