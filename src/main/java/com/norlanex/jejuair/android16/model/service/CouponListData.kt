package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Gson fills these by SerializedName keys; any key missing from the response stays null, and the
 * coupon amount is kept as text.
 */
data class CouponListData(
	// 쿠폰 이름
	@SerializedName("promotionDescription")
	val promotionDescription: String? = null,
	// 쿠폰 코드명
	@SerializedName("promotionType")
	val promotionType: String? = null,
	// 쿠폰 금액
	@SerializedName("promotionDcCont")
	val promotionDcCont: String? = null,
	// 쿠폰 번호
	@SerializedName("userPromcd")
	val userPromcd: String? = null,
	// 쿠폰 채널
	@SerializedName("useCh")
	val useCh: String? = null,
	// 쿠폰 사용가능 노선
	@SerializedName("routeValid")
	val routeValid: String? = null,

	@SerializedName("errorCode")
	val errorCode: String? = null
)
