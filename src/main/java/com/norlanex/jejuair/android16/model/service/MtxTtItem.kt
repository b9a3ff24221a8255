package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * 국가 메뉴 리스트
 */
data class MtxTtItem(
    @SerializedName("cntryNm")
    val cntryNm: String ? = null,
    @SerializedName("langCd")
    val langCd: String ? = null,
    @SerializedName("formNo")
    val formNo: String ? = null
)
