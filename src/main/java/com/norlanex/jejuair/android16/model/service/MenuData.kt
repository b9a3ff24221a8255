/*
 * Has the same code, data and message envelope shape as MemberInfoData, but with a MenuResult
 * payload. Gson reads it, and equality and hashing cover all three fields.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class MenuData(

	@SerializedName("code") val code: String? = null,
	@SerializedName("data") val data: MenuResult? = null,
	@SerializedName("message") val message: String? = null
) {
	override fun toString(): String =
			"MenuData(code=$code, data=$data, message=$message)"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MenuData) return false

		if (code != other.code) return false
		if (data != other.data) return false
		if (message != other.message) return false

		return true
	}

	override fun hashCode(): Int {
		// Example: with code = "0" and the other fields null, the steps give 48, then 31 * 48 =
		// 1488, then 31 * 1488 = 46128.
		var result = code?.hashCode() ?: 0
		result = 31 * result + (data?.hashCode() ?: 0)
		result = 31 * result + (message?.hashCode() ?: 0)
		return result
	}

}
