/*
 * Gson target for one entry of a list; every key is kept as a nullable String, with no parsing of
 * dates, times or flags.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * The date, time and flag values stay raw text, so callers must parse or compare them themselves;
 * because every default is null, Kotlin also emits a no-argument constructor for Gson, and absent
 * keys remain null.
 */
data class TopAlertListItem(
	@field:SerializedName("bulletinSdt")
	val bulletinSdt: String? = null,

	@field:SerializedName("chgpsId")
	val chgpsId: String? = null,

	@field:SerializedName("noticeNo")
	val noticeNo: String? = null,

	@field:SerializedName("repYn")
	val repYn: String? = null,

	@field:SerializedName("noticeUrlCont")
	val noticeUrlCont: String? = null,

	@field:SerializedName("chgDttm")
	val chgDttm: String? = null,

	@field:SerializedName("bulletinEndt")
	val bulletinEndt: String? = null,

	@field:SerializedName("noticeNm")
	val noticeNm: String? = null,

	@field:SerializedName("regpsId")
	val regpsId: String? = null,

	@field:SerializedName("bulletinEntm")
	val bulletinEntm: String? = null,

	@field:SerializedName("regDttm")
	val regDttm: String? = null,

	@field:SerializedName("pageTypeCd")
	val pageTypeCd: String? = null,

	@field:SerializedName("bulletinStm")
	val bulletinStm: String? = null,

	@field:SerializedName("chgCont")
	val chgCont: String? = null,

	@field:SerializedName("langCd")
	val langCd: String? = null,

	@field:SerializedName("openYn")
	val openYn: String? = null
)
