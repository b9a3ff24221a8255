/*
 * Holds one message read by Gson, with each property bound to its JSON key by @SerializedName.
 * Every field defaults to an empty string, so a missing key yields "" while an explicit JSON null
 * still yields null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class GrbMsg(

	@SerializedName("title")
	val title: String? = "",

	@SerializedName("content")
	val content: String? = "",

	@SerializedName("iconPath")
	val iconPath: String? = "",

	@SerializedName("receivedDtm")
	val receivedDtm: String? = "",

	@SerializedName("urlCd")
	val urlCode: String? = "",

	@SerializedName("url_and")
	val url_and: String? = "",

	@SerializedName("url_ios")
	val url_ios: String? = "",

	@SerializedName("osCd")
	val osCd: String? = ""
) {
	/**
	 * Prints Kotlin property names rather than JSON keys, so the urlCd value shows as urlCode.
	 */
	override fun toString(): String {
		return "GrbMsg(title=$title, content=$content, iconPath=$iconPath, receivedDtm=$receivedDtm, urlCode=$urlCode, url_and=$url_and, url_ios=$url_ios, osCd=$osCd)"
	}
}
