/*
 * Holds four point-of-sale codes that Gson reads from JSON, with each property matched to its key
 * through @SerializedName.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class SourcePointOfSale(

	@field:SerializedName("domainCode")
	val domainCode: String? = null,

	@field:SerializedName("organizationCode")
	val organizationCode: String? = null,

	@field:SerializedName("agentCode")
	val agentCode: String? = null,

	@field:SerializedName("locationCode")
	val locationCode: String? = null

)
