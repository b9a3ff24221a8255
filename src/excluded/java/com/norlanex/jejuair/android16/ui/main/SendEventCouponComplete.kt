/*
 * Sends the event coupon completion request with the current coupon number and language code. It
 * logs the response on success, or the error code and message on failure.
 */
package com.norlanex.jejuair.android16.ui.main

import com.google.gson.Gson
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.network.NetworkResult

internal suspend fun MainViewModel.sendEventCouponComplete(){

    val params = HashMap<String, String>()
    // Both values are read when the call is made; a null coupon number or language code is sent as
    // an empty string rather than left out.
    params["couponNo"] = couponNo.value ?: ""
    params["langCd"] = langCd.value ?: ""


    when(val result = repository.onRequestEventCouponComplete(params)) {
        is NetworkResult.Success -> {
            JJDev.d("NetworkInfo","Success : ${result.response}")
            // Logs the same response again, serialized to JSON with Gson.
            JJDev.d("NetworkInfo","Success : ${Gson().toJson(result.response)}")

            if(result.response?.code.equals("0000")){

            }else{

            }

        }

        is NetworkResult.Error -> {
            JJDev.d("NetworkInfo","errorCode : ${result.code}")
            JJDev.d("NetworkInfo","errorMsg : ${result.message}")
        }
    }
}
