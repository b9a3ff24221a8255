/*
 * Wraps a JSON response whose code, message and nested StationsResult payload are all nullable, so
 * a missing key stays null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class StationsData (
	@SerializedName("code"    ) val code    : String?   = null,
	@SerializedName("data"    ) val data    : StationsResult?   = null,
	@SerializedName("message" ) val message : String? = null
)
