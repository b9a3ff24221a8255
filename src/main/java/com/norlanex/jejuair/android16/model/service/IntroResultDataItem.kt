/*
 * Carries one Gson-parsed JSON record with the same thirteen keys as IntroResultData2Item plus
 * img_file_path and other_img_path; the @field: target puts each SerializedName on the backing
 * field, where Gson reads it.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Because all fifteen properties default to null, Kotlin also emits a no-argument constructor for
 * Gson to use, and any key missing from the response stays null, so every value needs a null check
 * before use.
 */
data class IntroResultDataItem(

	@field:SerializedName("cntry_cd")
	val cntryCd: String? = null,

	@field:SerializedName("btn_nm")
	val btnNm: String? = null,

	@field:SerializedName("mobile_web_url_cont")
	val mobileWebUrlCont: String? = null,

	@field:SerializedName("direct_input_url_cont")
	val directInputUrlCont: String? = null,

	@field:SerializedName("text_color_cd")
	val textColorCd: String? = null,

	@field:SerializedName("lang_cd")
	val langCd: String? = null,

	@field:SerializedName("bulletin_endt")
	val bulletinEndt: String? = null,

	@field:SerializedName("web_url_cont")
	val webUrlCont: String? = null,

	@field:SerializedName("app_exuse_short_url_cont")
	val appExuseShortUrlCont: String? = null,

	@field:SerializedName("bulletin_sdt")
	val bulletinSdt: String? = null,

	@field:SerializedName("category_no")
	val categoryNo: String? = null,

	@field:SerializedName("file_path_cont")
	val filePathCont: String? = null,

	@field:SerializedName("file_nm")
	val fileNm: String? = null,

	@field:SerializedName("img_file_path")
	val imgFilePath: String? = null,

	@field:SerializedName("other_img_path")
	val otherImgPath: String? = null
)
