/*
 * Describes one promotion with six nullable string fields, each bound by Gson to its annotated
 * JSON key.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a key missing from the JSON leaves that field null.
 */
data class Promotion (
	@SerializedName("promotionDescription") val promotionDescription : String? = null,
	@SerializedName("promotionType") val promotionType : String? = null,
	@SerializedName("cardName") val cardName : String? = null,
	@SerializedName("cardCode") val cardCode : String? = null,
	@SerializedName("promotionCode") val promotionCode : String? = null,
	@SerializedName("useType") val useType : String? = null
)
