/*
 * Inner layer of the promotion list response: its own code and message plus a list of
 * PromotionListData entries.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class PromotionListResult (
	@SerializedName("code") val code : String? = null,
	@SerializedName("data") val data : List<PromotionListData>? = null,
	@SerializedName("message") val message : String? = null
)
