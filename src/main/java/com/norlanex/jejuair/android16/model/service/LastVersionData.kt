/*
 * Gson model holding the "workList" array as a list of nullable WorkListItem entries.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class LastVersionData(

	@field:SerializedName("workList")
	val workList: List<WorkListItem?>? = null
)
