/*
 * Holds one Gson-parsed JSON record with a nested InputListItem list and four string fields.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class ZhHkItem(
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
