/*
 * Gson reads these names from the backing fields through @field; any absent JSON key leaves its
 * value null.
 */
package com.norlanex.jejuair.android16.model

import com.google.gson.annotations.SerializedName

data class LocaleData(

	@field:SerializedName("code")
	val code: String? = null,

	@field:SerializedName("data")
	val data: LocaleResult? = null,

	@field:SerializedName("message")
	val message: String? = null
): MetaModel
