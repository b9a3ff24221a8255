/*
 * Holds one phone number and its type, mapped from JSON by Gson.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class PhoneNumbersItem (
	@SerializedName("number") val number : String? = null,
	@SerializedName("type") val type : String? = null
)
