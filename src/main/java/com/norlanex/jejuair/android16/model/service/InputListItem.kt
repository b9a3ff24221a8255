/*
 * Gson-mapped JSON object holding two optional strings, keyed addnExplnCont and inputNm.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class InputListItem(

	@SerializedName("addnExplnCont")
	val addnExplnCont: String? = null,

	@SerializedName("inputNm")
	val inputNm: String? = null
)
