/*
 * Wraps a fare calendar response as code, message and data. reqTime has no annotation, so Gson
 * matches it by its own name; it is mutable and starts at 0.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class FareCalendarData(
  @SerializedName("code") val code: String? = null,
  @SerializedName("data") val data: FareCalendarResult? = null,
  @SerializedName("message") val message: String? = null,
  var reqTime: Long = 0L
)
