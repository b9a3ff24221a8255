/*
 * Sends a coupon pick request with the coupon number and language code, logs the outcome, and on a
 * server code of "0000" hands the successful result and file path to eventCouponPickSuccess on a
 * new IO coroutine.
 */
package com.norlanex.jejuair.android16.ui.main

import com.google.gson.Gson
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.CouponPickData
import com.norlanex.jejuair.android16.util.network.NetworkResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

suspend fun MainViewModel.requestEventCouponPick(couponNo: String, langCd: String, filePath: String) {
    val params = HashMap<String, Any>()
    params["couponNo"] = couponNo
    params["langCd"] = langCd

    val result = repository.onRequestEventCouponPick(params)

    // A null response gives a null code, which does not equal "0000", so nothing further runs.
    if (result is NetworkResult.Success) {
        JJDev.d("NetworkInfo", "Success : ${result.response}")
        JJDev.d("NetworkInfo", "Success : ${Gson().toJson(result.response)}")
        // "0000" is the server's success code
        if ((result.response as CouponPickData?)?.code.equals("0000")) {
            // The launch is not awaited, so this function returns before eventCouponPickSuccess
            // finishes.
            CoroutineScope(Dispatchers.IO).launch {
                result.eventCouponPickSuccess(this@requestEventCouponPick, filePath)
            }
        }
    } else if (result is NetworkResult.Error) {
        // Error results are only logged; nothing is posted to observers.
        JJDev.d("NetworkInfo", "errorCode : ${result.code}")
        JJDev.d("NetworkInfo", "errorMsg : ${result.message}")
    }
}
