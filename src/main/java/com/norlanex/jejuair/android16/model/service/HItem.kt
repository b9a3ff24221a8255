/*
 * Holds one item's fields as built by Gson from JSON, with every property nullable and defaulting
 * to null, so callers must handle absent keys.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class HItem(

	@SerializedName("chMenuNo")
	val chMenuNo: String? = null,

	@SerializedName("types")
	val types: String? = null,

	@SerializedName("chMenuLvlNo")
	val chMenuLvlNo: Int? = null,

	@SerializedName("name")
	val name: String? = null,

	@SerializedName("sort")
	val sort: Int? = null,

	@SerializedName("directInputUrlCont")
	val directInputUrlCont: String? = null,

	@SerializedName("CH_LINKUP_NO")
	val cHLINKUPNO: String? = null,

	@SerializedName("url")
	val url: String? = null,

	@SerializedName("highchMenuNo")
	val highchMenuNo: String? = null,

	@SerializedName("urlType")
	val urlType: String? = null,

	@SerializedName("viewYn")
	val viewYn: String? = null
) {
	override fun toString(): String {
		return "HItem(chMenuNo=$chMenuNo, types=$types, chMenuLvlNo=$chMenuLvlNo, name=$name, sort=$sort, directInputUrlCont=$directInputUrlCont, cHLINKUPNO=$cHLINKUPNO, url=$url, highchMenuNo=$highchMenuNo, urlType=$urlType, viewYn=$viewYn)"
	}
}
