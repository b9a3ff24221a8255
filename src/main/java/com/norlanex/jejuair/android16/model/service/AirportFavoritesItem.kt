/*
 * Carries one code read from the JSON key AIRPORT_CD, which is null when absent; toString prints
 * it as aIRPORTCD=value.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class AirportFavoritesItem(
  @SerializedName("AIRPORT_CD") val aIRPORTCD: String? = null
) {
  override fun toString() : String {
    return buildString {
      append("AirportFavoritesItem(")
      append("aIRPORTCD=").append(aIRPORTCD)
      append(")")
    }
  }
}
