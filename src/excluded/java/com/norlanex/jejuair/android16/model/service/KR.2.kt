package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * All fields are nullable with null defaults, so a partial or empty JSON object still parses.
 */
data class KR(

	@SerializedName("flag")
	val flag: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("desc")
	val desc: String? = null
)
