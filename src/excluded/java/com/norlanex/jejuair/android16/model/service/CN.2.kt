package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Gson model; a key missing from the JSON leaves its field null.
 */
data class CN(

	@SerializedName("flag")
	val flag: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("desc")
	val desc: String? = null
)
