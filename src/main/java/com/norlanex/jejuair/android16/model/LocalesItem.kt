/*
 * Nests a LanguagesItem list beside two strings; a missing languages key gives null rather than an
 * empty list.
 */
package com.norlanex.jejuair.android16.model

import com.google.gson.annotations.SerializedName

data class LocalesItem(

	@SerializedName("languages") val languages: List<LanguagesItem>? = null,

	@SerializedName("cntryCd") val cntryCd: String? = null,

	@SerializedName("cntryNm") val cntryNm: String? = null)
