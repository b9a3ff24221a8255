package com.norlanex.jejuair.android16.model

import com.google.gson.annotations.SerializedName

/**
 * The data part of a locale file: every country with its languages.
 */
data class LocaleResult(
	@field:SerializedName("locales")
	val locales: List<LocalesItem?>? = null
)
