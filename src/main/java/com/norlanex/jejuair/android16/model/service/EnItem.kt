/*
 * Gson fills each field from the same-named JSON key, and a key that is absent leaves that field
 * null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * inputList can be null, and so can any item inside it.
 */
data class EnItem(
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
