/*
 * Gson model of a nested code and message pair, each nullable.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class BaseResult(
  @SerializedName(value = "code")
  val code: String? = null,
  @SerializedName(value = "message")
  val message: String? = null
)
