/*
 * Carries five nullable strings that Gson fills from JSON keys named like the properties. infoNo
 * is a String, so nothing here checks or parses any numeric form it may have. Equality and hashing
 * cover all five fields.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class MarketingInfo(

	@SerializedName("detailCont") val detailCont : String? = null,
	@SerializedName("titleNm") val titleNm : String? = null,
	@SerializedName("infoNo") val infoNo : String? = null,
	@SerializedName("emailAddrCont") val emailAddrCont : String? = null,
	@SerializedName("linkNm") val linkNm : String? = null
) {
	override fun toString(): String =
			"MarketingInfo(detailCont=$detailCont, titleNm=$titleNm, infoNo=$infoNo, emailAddrCont=$emailAddrCont, linkNm=$linkNm)"

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is MarketingInfo) return false

		if (detailCont != other.detailCont) return false
		if (titleNm != other.titleNm) return false
		if (infoNo != other.infoNo) return false
		if (emailAddrCont != other.emailAddrCont) return false
		if (linkNm != other.linkNm) return false

		return true
	}

	override fun hashCode(): Int {
		// An instance with every field null hashes to 0. Such instances also compare equal, so an
		// empty JSON object and one with every key set to null produce equal objects.
		var result = detailCont?.hashCode() ?: 0
		result = 31 * result + (titleNm?.hashCode() ?: 0)
		result = 31 * result + (infoNo?.hashCode() ?: 0)
		result = 31 * result + (emailAddrCont?.hashCode() ?: 0)
		result = 31 * result + (linkNm?.hashCode() ?: 0)
		return result
	}

}
