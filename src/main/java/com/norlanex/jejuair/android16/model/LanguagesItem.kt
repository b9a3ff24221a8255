/*
 * Gson fills these nullable strings from the named JSON keys; any missing key leaves its field
 * null.
 */
package com.norlanex.jejuair.android16.model

import com.google.gson.annotations.SerializedName

data class LanguagesItem(

    @SerializedName("cntryCd") val cntryCd: String? = null,

    @SerializedName("langNm") val langNm: String? = null,

    @SerializedName("cntryNm") val cntryNm: String? = null,

    @SerializedName("langCd") val langCd: String? = null)
