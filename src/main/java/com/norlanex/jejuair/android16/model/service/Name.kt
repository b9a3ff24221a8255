/*
 * Gson-mapped person name, split into last and first parts.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class Name(
	@SerializedName("last")
	val last: String ? = null,
	@SerializedName("first")
	val first: String ? = null
)
