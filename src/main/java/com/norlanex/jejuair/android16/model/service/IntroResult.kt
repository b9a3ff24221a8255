/*
 * Payload inside IntroData, carrying a result code, a message and two lists of different item
 * types.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Either list is null, not empty, when its key is absent from the JSON.
 */
data class IntroResult(

	@SerializedName("resultData")
	val resultData: List<IntroResultDataItem>? = null,

	@SerializedName("resultCode")
	val resultCode: String? = null,

	@SerializedName("resultData2")
	val resultData2: List<IntroResultData2Item>? = null,

	@SerializedName("resultMessage")
	val resultMessage: String? = null
)
