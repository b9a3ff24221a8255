/*
 * Requests the total outro data, stores a successful result with setOuttroData, and gathers its
 * file paths into a map posted to _outtroDownloadServiceMap. Entries from resultData and
 * resultData2 go into the same map, while errors are only logged.
 */
package com.norlanex.jejuair.android16.ui.main

import android.text.TextUtils
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.network.NetworkResult

fun MainViewModel.requestTotalOuttroDataBlock() = launch {
    val params = HashMap<String, Any>()
    // Keys are CMS_URL plus a path and every value is 0, so a path repeated in either list gives
    // one entry.
    val filePathCont = HashMap<String, Int>()
    when (val response = repository.onRequestTotalOuttroData(params)) {
        is NetworkResult.Success -> {
            JJDev.d("NetworkInfo", "Success : ${response.response}")
            JJDev.d("NetworkInfo", "Success : ${response.response?.message}")
            // Only code 0000 counts as success; a null response or any other code posts nothing.
            if (response.response?.code.equals("0000", false)) {
                setOuttroData(response.response)
                response.response?.data?.resultData?.forEach { r ->
                    if (!TextUtils.isEmpty(r?.filePathCont))
                        filePathCont["${CMS_URL}${r?.filePathCont}"] = 0
                }
                response.response?.data?.resultData2?.forEach { r ->
                    if (!TextUtils.isEmpty(r?.filePathCont))
                        filePathCont["${CMS_URL}${r?.filePathCont}"] = 0
                }
                _outtroDownloadServiceMap.postValue(filePathCont)
            }
        }
        is NetworkResult.Error -> {
            JJDev.d("NetworkInfo", "errorCode : ${response.code}")
            JJDev.d("NetworkInfo", "errorMsg : ${response.message}")
        }
    }
}
