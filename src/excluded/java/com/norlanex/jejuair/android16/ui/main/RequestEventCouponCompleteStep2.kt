/*
 * Sends the coupon number and language code to the coupon-complete endpoint and logs the outcome
 * through JJDev, both the raw response and its Gson JSON form.
 */
package com.norlanex.jejuair.android16.ui.main

import com.google.gson.Gson
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.network.NetworkResult

internal suspend fun MainViewModel.requestEventCouponCompleteStep2() {

    // A null coupon number or language code is sent as an empty string.
    val bodyMap: HashMap<String, Any> = hashMapOf(
        "couponNo" to (couponNo.value ?: ""),
        "langCd" to (langCd.value ?: "")
    )

    when (val result = repository.onRequestEventCouponComplete(bodyMap)) {
        is NetworkResult.Success -> {
            JJDev.d("NetworkInfo", "Success : ${result.response}")
            JJDev.d("NetworkInfo","Success : ${Gson().toJson(result.response)}")
            if (result.response?.code.equals("0000")) {
            } else {

            }
        }
        is NetworkResult.Error -> {
            JJDev.d("NetworkInfo", "errorCode : ${result.errorCode}")
            JJDev.d("NetworkInfo", "errorMsg : ${result.errorMsg}")
        }
    }
}
