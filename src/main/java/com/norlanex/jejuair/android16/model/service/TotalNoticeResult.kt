/*
 * Gson maps a notice reply into three nullable integers, among them totCnt and totalPage, plus the
 * NoticeResultDataItem list held under mtxTt.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class TotalNoticeResult (
	@SerializedName("mtxCt")
	val mtxCt : Int? = null,
	@SerializedName("totCnt")
	val totCnt : Int? = null,
	@SerializedName("totalPage")
	val totalPage : Int? = null,
	@SerializedName("mtxTt")
	val mtxTt : List<NoticeResultDataItem>? = null
) {
}
