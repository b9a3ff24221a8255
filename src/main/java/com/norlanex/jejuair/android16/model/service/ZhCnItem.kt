/*
 * Holds one record that Gson reads from JSON, binding each field to the key named in its
 * annotation.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its field null.
 */
data class ZhCnItem(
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
