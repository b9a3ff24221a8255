/*
 * Gson fills this nested result: resultData holds the payload beside a code and message, and
 * absent keys stay null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class CouponPickResult(
	@SerializedName("resultData")
	val resultData: CouponPickResultData? = null,
	@SerializedName("resultCode")
	val resultCode: String? = null,
	@SerializedName("resultMessage")
	val resultMessage: String? = null
)
