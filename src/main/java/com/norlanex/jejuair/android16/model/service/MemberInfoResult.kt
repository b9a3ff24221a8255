/*
 * Holds several overlapping status fields (code, resultCode, errorMessage, resultMessage and
 * message) plus a nested ResultData, all filled by Gson from keys with the same names. The class
 * itself does not choose which of these fields holds the meaningful status or text.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class MemberInfoResult(

	@SerializedName("code") val code : String? = null,
	@SerializedName("resultData") val resultData : ResultData? = null,
	@SerializedName("resultCode") val resultCode : String? = null,
	@SerializedName("errorMessage") val errorMessage : String? = null,
	@SerializedName("resultMessage") val resultMessage : String? = null,
	@SerializedName("message") val message : String? = null
) {
	override fun toString(): String =
		"MemberInfoResult(code=$code, resultData=$resultData, resultCode=$resultCode, errorMessage=$errorMessage, resultMessage=$resultMessage, message=$message)"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MemberInfoResult) return false

		if (code != other.code) return false
		// ResultData is compared with its own equals, so two results are equal only to the depth
		// that type defines.
		if (resultData != other.resultData) return false
		if (resultCode != other.resultCode) return false
		if (errorMessage != other.errorMessage) return false
		if (resultMessage != other.resultMessage) return false
		if (message != other.message) return false

		return true
	}

	override fun hashCode(): Int {
		// Hashes the same six fields that equals compares. Adding a field to one method but not
		// the other would let equal objects hash differently in a HashMap or HashSet.
		var result = code?.hashCode() ?: 0
		result = 31 * result + (resultData?.hashCode() ?: 0)
		result = 31 * result + (resultCode?.hashCode() ?: 0)
		result = 31 * result + (errorMessage?.hashCode() ?: 0)
		result = 31 * result + (resultMessage?.hashCode() ?: 0)
		result = 31 * result + (message?.hashCode() ?: 0)
		return result
	}

}
