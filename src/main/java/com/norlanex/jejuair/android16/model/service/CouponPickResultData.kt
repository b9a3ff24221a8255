/*
 * Holds one record that Gson parses from JSON, with each property bound to the key named in its
 * @SerializedName annotation. Every property is nullable and defaults to null, so a key missing
 * from the JSON, or sent as null, leaves that property null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every constructor parameter has a default, so Kotlin also emits a no-argument constructor that
 * Gson can use before it fills fields by reflection. The ...Amt properties are kept as strings and
 * are not parsed here. Only cpnDownloadNum and cpnUseNum are typed Int?, so Gson fails if either
 * key holds a value it cannot read as an integer.
 */
data class CouponPickResultData(
    @SerializedName("regDtTmConv") val regDtTmConv: String? = null,
    @SerializedName("bgColorCd") val bgColorCd: String? = null,
    @SerializedName("cpnStm") val cpnStm: String? = null,
    @SerializedName("fileTypeCd") val fileTypeCd: String? = null,
    @SerializedName("cpnEnDt") val cpnEnDt: String? = null,
    @SerializedName("saleDollarAmt") val saleDollarAmt: String? = null,
    @SerializedName("chLinkupCd") val chLinkupCd: String? = null,
    @SerializedName("fileNm") val fileNm: String? = null,
    @SerializedName("chgDtTmCont") val chgDtTmCont: String? = null,
    @SerializedName("cpnEnTm") val cpnEnTm: String? = null,
    @SerializedName("salYenAmt") val salYenAmt: String? = null,
    @SerializedName("pageTypeCd") val pageTypeCd: String? = null,
    @SerializedName("cpnDownloadNum") val cpnDownloadNum: Int? = null,
    @SerializedName("useYn") val useYn: String? = null,
    @SerializedName("dcBefPrcAmt") val dcBefPrcAmt: String? = null,
    @SerializedName("filePathCont") val filePathCont: String? = null,
    @SerializedName("cpnNo") val cpnNo: String? = null,
    @SerializedName("cpnNm") val cpnNm: String? = null,
    @SerializedName("saleKorwonAmt") val saleKorwonAmt: String? = null,
    @SerializedName("attachFileNo") val attachFileNo: String? = null,
    @SerializedName("cpnSdt") val cpnSdt: String? = null,
    @SerializedName("dcPrcAmt") val dcPrcAmt: String? = null,
    @SerializedName("replacementTextNm") val replacementTextNm: String? = null,
    @SerializedName("cpnUseNum") val cpnUseNum: Int? = null,
    @SerializedName("langCd") val langCd: String? = null,
    @SerializedName("mgmtNo") val mgmtNo: String? = null
)
