/*
 * Maps one JSON object to an InputListItem list plus four nullable strings through Gson.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter defaults to null, callers must null-check each field after parsing.
 */
data class ZhTwItem(
    @field:SerializedName("inputList")
    val inputList: List<InputListItem>? = null,
    @field:SerializedName("filePathCont")
    val filePathCont: String? = null,
    @field:SerializedName("tab")
    val tab: String? = null,
    @field:SerializedName("replacementTextNm")
    val replacementTextNm: String? = null,
    @field:SerializedName("formNm")
    val formNm: String? = null
)
