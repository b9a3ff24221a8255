/*
 * Holds one contact record that Gson maps from JSON, using the key names in each SerializedName
 * annotation.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so Kotlin generates a no-argument constructor,
 * and any key missing from the JSON leaves its property null.
 */
data class P(

	@field:SerializedName("emailAddress")
	val emailAddress: String? = null,

	@field:SerializedName("distributionOption")
	val distributionOption: String? = null,

	@field:SerializedName("contactTypeCode")
	val contactTypeCode: String? = null,

	@field:SerializedName("name")
	val name: Name? = null,

	@field:SerializedName("notificationPreference")
	val notificationPreference: String? = null,

	@field:SerializedName("customerNumber")
	val customerNumber: String? = null,

	@field:SerializedName("phoneNumbers")
	val phoneNumbers: List<PhoneNumbersItem>? = null
)
