/*
 * Holds two counts, mtxCt and a list of AirportFavoritesItem that Gson reads from JSON, each null
 * when its key is missing.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class AirportFavoritesResult(
  @SerializedName("insertCount") val insertCount: Int? = null,
  @SerializedName("deleteCount") val deleteCount: Int? = null,
  @SerializedName("mtxCt") val mtxCt: Int? = null,
  @SerializedName("mtxTt") val mtxTt: List<AirportFavoritesItem>? = null
) {
  override fun toString() : String {
    return buildString {
      append("AirportFavoritesResult(")
      append("insertCount=").append(insertCount)
      append(", deleteCount=").append(deleteCount)
      append(", mtxCt=").append(mtxCt)
      // The list prints each item's own toString, for example [AirportFavoritesItem(aIRPORTCD=X)].
      append(", mtxTt=").append(mtxTt)
      append(")")
    }
  }
}
