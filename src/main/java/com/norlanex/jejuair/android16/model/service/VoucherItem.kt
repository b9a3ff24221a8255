/*
 * Gson-mapped description of one voucher: its name, type, amount, currency, basis code and
 * reference number, plus eligibility limits such as classes of service, trip type and maximum
 * passengers.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so a missing key leaves null. The property
 * endDt reads the lowercase key enddt.
 */
data class VoucherItem (
    @SerializedName("classOfService")
    val classOfService: List<String>? = null,

    @SerializedName("tripType")
    val tripType: String? = null,

    @SerializedName("voucherName")
    val voucherName: String? = null,

    @SerializedName("productClass")
    val productClass: String? = null,

    @SerializedName("voucherType")
    val voucherType: String? = null,

    @SerializedName("maximumPax")
    val maximumPax: Int? = null,

    @SerializedName("voucherAmount")
    val voucherAmount: Double? = null,

    @SerializedName("voucherBasisCode")
    val voucherBasisCode: String? = null,

    @SerializedName("voucherCurrencyCode")
    val voucherCurrencyCode: String? = null,

    @SerializedName("voucherReferenceNo")
    val voucherReferenceNo: String? = null,

    @SerializedName("enddt")
    val endDt: String? = null
)
