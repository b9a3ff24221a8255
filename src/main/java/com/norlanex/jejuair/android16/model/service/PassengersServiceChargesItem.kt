/*
 * Describes one service charge line as Gson reads it from JSON, with all values nullable and
 * defaulting to null.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * amount is paired with currencyCode, and foreignAmount with foreignCurrencyCode. Both amounts are
 * Doubles, so exact money arithmetic may need rounding.
 */
data class PassengersServiceChargesItem(@SerializedName("amount") val amount: Double? = null,
                                        @SerializedName("collectType") val collectType: String? = null,
                                        @SerializedName("code") val code: String? = null,
                                        @SerializedName("foreignCurrencyCode") val foreignCurrencyCode: String? = null,
                                        @SerializedName("detail") val detail: String? = null,
                                        @SerializedName("type") val type: String? = null,
                                        @SerializedName("currencyCode") val currencyCode: String? = null,
                                        @SerializedName("ticketCode") val ticketCode: String? = null,
                                        @SerializedName("foreignAmount") val foreignAmount: Double? = null
)
