/*
 * Models a JSON envelope made of a code, a message and a nested AirportFavoritesResult, each null
 * when its key is missing.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class AirportFavoritesData(
  @SerializedName("code") val code: String? = null,
  @SerializedName("data") val data: AirportFavoritesResult? = null,
  @SerializedName("message") val message: String? = null
) {
  /**
   * The nested data prints through AirportFavoritesResult's own toString, so its fields appear
   * inline.
   */
  override fun toString() : String {
    return buildString {
      append("AirportFavoritesData(")
      append("code=").append(code)
      append(", data=").append(data)
      append(", message=").append(message)
      append(")")
    }
  }
}
