package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * A Gson model holding a flag, title and description, each null if its key is missing.
 */
data class TH(
	@SerializedName("flag") val flag: String? = null,
	@SerializedName("title") val title: String? = null,
	@SerializedName("desc") val desc: String? = null
)
