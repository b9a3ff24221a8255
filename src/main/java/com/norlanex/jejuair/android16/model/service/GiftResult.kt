/*
 * Gson reads the "voucherList" array into VoucherItem entries, or leaves it null when the key is
 * absent.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class GiftResult(
    @SerializedName("voucherList") val voucherList: List<VoucherItem>? = null
)
