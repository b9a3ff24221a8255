/*
 * Holds one menu entry that Gson parses from JSON. Every field is nullable and defaults to null,
 * so a missing key leaves a null. The uppercase CH_LINKUP_NO key fills the cHLINKUPNO property.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class FItem(
  @SerializedName("chMenuNo") val chMenuNo: String? = null,
  @SerializedName("types") val types: String? = null,
  @SerializedName("chMenuLvlNo") val chMenuLvlNo: Int? = null,
  @SerializedName("name") val name: String? = null,
  @SerializedName("sort") val sort: Int? = null,
  @SerializedName("directInputUrlCont") val directInputUrlCont: String? = null,
  @SerializedName("CH_LINKUP_NO") val cHLINKUPNO: String? = null,
  @SerializedName("url") val url: String? = null) {
  /**
   * Prints all eight properties in declaration order, with absent values shown as the text null.
   */
  override fun toString(): String {
    return "FItem(chMenuNo=$chMenuNo, types=$types, chMenuLvlNo=$chMenuLvlNo, name=$name, sort=$sort" +
    ", directInputUrlCont=$directInputUrlCont, cHLINKUPNO=$cHLINKUPNO, url=$url)"
  }
}
