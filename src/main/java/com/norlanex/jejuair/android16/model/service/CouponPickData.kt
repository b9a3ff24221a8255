/*
 * Gson maps this response envelope, nesting the coupon result in data; absent JSON keys stay null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class CouponPickData(
	@SerializedName("code")
	val code: String? = null,
	@SerializedName("data")
	val data: CouponPickResult? = null,
	@SerializedName("message")
	val message: String? = null
)
