/*
 * Holds one list entry, whose promotion key is parsed as CouponListData.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class PromotionListData (
	@SerializedName("promotion") val promotion : CouponListData? = null
)
