/*
 * Models one entry that Gson fills from JSON, with each property bound to a JSON key through
 * SerializedName. Every property is nullable and defaults to null, so a missing key leaves it
 * null. The toString override renders every property in declaration order.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class AItem(
  @SerializedName("chMenuNo") val chMenuNo: String? = null,
  @SerializedName("types") val types: String? = null,
  @SerializedName("chMenuLvlNo") val chMenuLvlNo: Int? = null,
  @SerializedName("name") val name: String? = null,
  @SerializedName("sort") val sort: Int? = null,
  @SerializedName("directInputUrlCont") val directInputUrlCont: String? = null,
  @SerializedName("CH_LINKUP_NO") val cHLINKUPNO: String? = null,
  @SerializedName("url") val url: String? = null,
  @SerializedName("highchMenuNo") val highchMenuNo: String? = null,
  @SerializedName("urlType") val urlType: String? = null,
  @SerializedName("viewYn") val viewYn: String? = null
) {
  /**
   * Appends each property as name=value, so nulls print as the text null; for example, AItem(name
   * = "X") gives AItem(chMenuNo=null, types=null, chMenuLvlNo=null, name=X, ...).
   */
  override fun toString() : String {
    return buildString {
      append("AItem(")
      append("chMenuNo=").append(chMenuNo)
      append(", types=").append(types)
      append(", chMenuLvlNo=").append(chMenuLvlNo)
      append(", name=").append(name)
      append(", sort=").append(sort)
      append(", directInputUrlCont=").append(directInputUrlCont)
      append(", cHLINKUPNO=").append(cHLINKUPNO)
      append(", url=").append(url)
      append(", highchMenuNo=").append(highchMenuNo)
      append(", urlType=").append(urlType)
      append(", viewYn=").append(viewYn)
      append(")")
    }
  }
}
