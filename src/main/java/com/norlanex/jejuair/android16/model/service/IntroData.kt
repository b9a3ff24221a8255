/*
 * Response envelope parsed by Gson: a code and message around an optional IntroResult payload.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class IntroData(

	@SerializedName("code")
	val code: String? = null,

	@SerializedName("data")
	val data: IntroResult? = null,

	@SerializedName("message")
	val message: String? = null
)
