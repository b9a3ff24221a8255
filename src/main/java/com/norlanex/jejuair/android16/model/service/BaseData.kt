/*
 * Gson envelope holding a top-level code and message plus a nested BaseResult with its own.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class BaseData(
  @SerializedName(value = "code")
  val code: String? = null,
  @SerializedName(value = "data")
  val data: BaseResult? = null,
  @SerializedName(value = "message")
  val message: String? = null
)
