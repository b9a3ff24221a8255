/*
 * Wraps a code, a message and a nested MemberInfoResult as Gson reads them from a JSON response.
 * Equality and hashing cover all three, and the nested result is compared through its own equals.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class MemberInfoData(

	@SerializedName("code") val code : String? = null,
	@SerializedName("data") val data : MemberInfoResult? = null,
	@SerializedName("message") val message : String? = null
) {
	override fun toString(): String =
			"MemberInfoData(code=$code, data=$data, message=$message)"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MemberInfoData) return false

		if (code != other.code) return false
		// This comparison recurses into MemberInfoResult.equals, which in turn compares its
		// ResultData.
		if (data != other.data) return false
		if (message != other.message) return false

		return true
	}

	override fun hashCode(): Int {
		var result = code?.hashCode() ?: 0
		result = 31 * result + (data?.hashCode() ?: 0)
		result = 31 * result + (message?.hashCode() ?: 0)
		return result
	}

}
