/*
 * Gson decodes one JSON object here; every property defaults to null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class JaItem(
    @SerializedName("inputList")
    val inputList: List<InputListItem?>? = null,
    @SerializedName("filePathCont")
    val filePathCont: String? = null,
    @SerializedName("tab")
    val tab: String? = null,
    @SerializedName("replacementTextNm")
    val replacementTextNm: String? = null,
    @SerializedName("formNm")
    val formNm: String? = null
)
