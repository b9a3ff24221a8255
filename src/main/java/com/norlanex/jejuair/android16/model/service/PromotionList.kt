/*
 * Wraps a promotion list response: a code and message beside a nested PromotionListResult under
 * the data key.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class PromotionList (

	@SerializedName("code") val code : String? = null,
	@SerializedName("message") val message : String? = null,
	@SerializedName("data") val data : PromotionListResult? = null
)
