/*
 * Carries four point-of-sale codes, each filled by Gson from the JSON key named in its annotation.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class PointOfSale (
	@SerializedName("domainCode") val domainCode : String? = null,
	@SerializedName("organizationCode") val organizationCode : String? = null,
	@SerializedName("agentCode") val agentCode : String? = null,
	@SerializedName("locationCode") val locationCode : String? = null
)
