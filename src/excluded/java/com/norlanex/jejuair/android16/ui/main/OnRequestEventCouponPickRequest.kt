/*
 * Requests a coupon pick with the coupon number and language code, and logs the result; a success
 * whose code is "0000" launches onRequestEventCouponPickSave with the response, this view model
 * and filePath. Errors are only logged.
 */
package com.norlanex.jejuair.android16.ui.main

import com.google.gson.Gson
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.CouponPickData
import com.norlanex.jejuair.android16.util.network.NetworkResult
import h4.p0_2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal suspend fun MainViewModel.onRequestEventCouponPickRequest(couponNo: String, langCd: String, filePath: String) {
	val requestMap = HashMap<String, Any>().apply {
		put("couponNo", couponNo)
		put("langCd", langCd)
	}

	when (val response = repository.onRequestEventCouponPick(requestMap)) {
		is NetworkResult.Success -> {
			JJDev.d("NetworkInfo", "Success : ${response.response}")
			JJDev.d("NetworkInfo", "Success : ${Gson().toJson(response.response)}")
			val data = response.response as CouponPickData?

			if (data?.code.equals("0000", false))
				// Because the save runs in a separate scope, this function returns without waiting
				// for it.
				CoroutineScope(p0_2.b).launch {
					onRequestEventCouponPickSave(response, this@onRequestEventCouponPickRequest, filePath)
				}
		}
		is NetworkResult.Error -> {
			JJDev.d("NetworkInfo", "errorCode : ${response.code}")
			JJDev.d("NetworkInfo", "errorMsg : ${response.message}")
		}
	}
}
