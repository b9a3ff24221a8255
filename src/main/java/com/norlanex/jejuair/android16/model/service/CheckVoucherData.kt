/*
 * Gson reads a voucher-check reply into this envelope: a code and message beside the nested
 * result, each null when its key is absent.
 */
package com.norlanex.jejuair.android16.model.service

import com.google.gson.annotations.SerializedName

data class CheckVoucherData(
	@field:SerializedName("code")
	val code: String? = null,
	@field:SerializedName("data")
	val data: CheckVoucherResult? = null,
	@field:SerializedName("message")
	val message: String? = null
) {
	/**
	 * The data part prints through CheckVoucherResult's own toString.
	 */
	override fun toString(): String {
		return "CheckVoucherData(code=$code, data=$data, message=$message)"
	}
}
