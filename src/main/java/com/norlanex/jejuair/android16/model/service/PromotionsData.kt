/*
 * Response envelope pairing a code and message with a PromotionsResult payload under the data key.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class PromotionsData(
	@SerializedName("code") val code: String? = null,
	@SerializedName("data") val data: PromotionsResult? = null,
	@SerializedName("message") val message: String? = null
)
