/*
 * Gson model of one logo entry holding a category number, file name and file path, each nullable.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class LogoListItem(
    @SerializedName("categoryNo") val categoryNo: String? = null,
    @SerializedName("fileNm") val fileNm: String? = null,
    @SerializedName("filePathCont") val filePathCont: String? = null)
