/*
 * Describes one item decoded by Gson from JSON, with each property bound to its JSON key through
 * SerializedName on the backing field. Every constructor parameter has a default, so Kotlin also
 * emits a no-argument constructor; Gson can use it, which leaves absent keys at their defaults.
 * All values arrive as nullable strings except sortSqNo, which is an Int. The two trailing vars
 * carry no annotation, so Gson matches them by field name, and callers can set them after parsing.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * The generated equals, hashCode and copy cover every constructor property, including the mutable
 * uniqueid and isNotSeeToday. Changing either one after the item is stored in a hash-based set or
 * map alters its hash code.
 */
data class NoticeResultDataItem(

	@field:SerializedName("textColorCd_content")
	val textColorCd_content: String? = null,

	@field:SerializedName("lineLimitYn_title")
	val lineLimitYn_title: String? = null,

	@field:SerializedName("bulletInSdt")
	val bulletInSdt: String? = null,

	@field:SerializedName("linkUpTypeCd")
	val linkUpTypeCd: String? = null,

	@field:SerializedName("bulletInEnDt")
	val bulletInEnDt: String? = null,

	@field:SerializedName("mobileWebUrlCont")
	val mobileWebUrlCont: String? = null,

	@field:SerializedName("directInputUrlCont")
	val directInputUrlCont: String? = null,

	@field:SerializedName("lineLimitYn_content")
	val lineLimitYn_content: String? = null,

	@field:SerializedName("attachImg")
	val attachImg: String? = null,

	@field:SerializedName("linkUpFormTypeCd")
	val linkUpFormTypeCd: String? = null,

	@field:SerializedName("appExUseShortUrlCont")
	val appExUseShortUrlCont: String? = null,

	@field:SerializedName("pageNo")
	val pageNo: String? = null,

	@field:SerializedName("categoryNo")
	val categoryNo: String? = null,

	@field:SerializedName("useYn")
	val useYn: String? = null,

	@field:SerializedName("textColorCd_title")
	val textColorCd_title: String? = null,

	@field:SerializedName("bulletInStm")
	val bulletInStm: String? = null,

	@field:SerializedName("btnNm")
	val btnNm: String? = null,

	@field:SerializedName("bulletInEnTm")
	val bulletInEnTm: String? = null,

	@field:SerializedName("cntryCd")
	val cntryCd: String? = null,

	@field:SerializedName("chLinkUpNo")
	val chLinkUpNo: String? = null,

	@field:SerializedName("bannerContent")
	val bannerContent: String? = null,

	@field:SerializedName("attachFileNo")
	val attachFileNo: String? = null,

	@field:SerializedName("regpsId")
	val regpsId: String? = null,

	@field:SerializedName("webUrlCont")
	val webUrlCont: String? = null,

	@field:SerializedName("sortSqNo")
	val sortSqNo: Int? = null,

	@field:SerializedName("bannerTitle")
	val bannerTitle: String? = null,

	@field:SerializedName("altMsg")
	val altMsg: String? = null,

	@field:SerializedName("regDtTm")
	val regDtTm: String? = null,

	@field:SerializedName("langCd")
	val langCd: String? = null,

	@field:SerializedName("openYn")
	val openYn: String? = null,

	@field:SerializedName("contentsNo")
	val contentsNo: String? = null,

	var uniqueid: String? = null,

	var isNotSeeToday:Boolean? = false
)
