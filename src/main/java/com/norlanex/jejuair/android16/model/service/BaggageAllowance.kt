/*
 * Gson maps a baggage allowance record from JSON, tying a passengerKey and journeyKey to a total
 * weight, type codes and a nested BaggageUsage.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so callers must null-check each one.
 */
data class BaggageAllowance(
  @SerializedName(value = "baggageAllowanceKey")
  val baggageAllowanceKey: String? = null,
  @SerializedName(value = "weightType")
  val weightType: String? = null,
  @SerializedName(value = "passengerKey")
  val passengerKey: String? = null,
  @SerializedName(value = "typeCodes")
  val typeCodes: List<String?>? = null,
  @SerializedName(value = "totalWeight")
  val totalWeight: Double? = null,
  @SerializedName(value = "behavior")
  val behavior: String? = null,
  @SerializedName(value = "journeyKey")
  val journeyKey: String? = null,
  @SerializedName(value = "baggageUsage")
  val baggageUsage: BaggageUsage? = null
)
