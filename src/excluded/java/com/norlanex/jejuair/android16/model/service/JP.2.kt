package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * All three fields stay null when the JSON omits their keys.
 */
data class JP(

	@SerializedName("flag")
	val flag: String? = null,

	@SerializedName("title")
	val title: String? = null,

	@SerializedName("desc")
	val desc: String? = null
)
