/*
 * Wraps a response holding a status object, a process code and a list of GrbMsg entries.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class ZalvitraNotificationData(

	@SerializedName("httpStatus")
	val staus: GrbStatus? = null,

	@SerializedName("processCode")
	val code: String? = null,

	@SerializedName("processValue")
	val value: List<GrbMsg>? = null
) {
	override fun toString(): String {
		return "ZalvitraNotificationData(staus=$staus, code=$code, value=$value)"
	}
}
