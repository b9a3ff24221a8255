/*
 * Gson model for an allowance's remaining weight, keyed by the same baggageAllowanceKey and
 * weightType fields as BaggageAllowance.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class BaggageUsage(
  @SerializedName(value = "baggageAllowanceKey")
  val baggageAllowanceKey: String? = null,
  @SerializedName(value = "weightType")
  val weightType: String? = null,
  @SerializedName(value = "remainingWeight")
  val remainingWeight: Double? = null
)
