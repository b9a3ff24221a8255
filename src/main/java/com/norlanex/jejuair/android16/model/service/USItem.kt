/*
 * Gson maps one JSON object into seven nullable string fields, and the JSON key for each field
 * matches its property name.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so keys missing from the JSON stay null.
 */
data class USItem (
	@SerializedName("bgColorCd")
	val bgColorCd : String? = null,
	@SerializedName("urlCont")
	val urlCont : String? = null,
	@SerializedName("fileNm")
	val fileNm : String? = null,
	@SerializedName("filePathCont")
	val filePathCont : String? = null,
	@SerializedName("replacementTextNm")
	val replacementTextNm : String? = null,
	@SerializedName("cntryCd")
	val cntryCd : String? = null,
	@SerializedName("snsChCd")
	val snsChCd : String? = null
) {
}
