/*
 * Fetches the outro data and, on server code "0000", saves the whole response. It then collects
 * the file paths from both result lists into a map of download URLs. Each URL is CMS_URL joined to
 * a non-empty filePathCont and has the value 0. The map is posted to _outtroDownloadServiceMap.
 */
package com.norlanex.jejuair.android16.ui.main

import android.text.TextUtils
import com.norlanex.jejuair.android16.const_.CMS_URL
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.IntroData
import com.norlanex.jejuair.android16.model.service.IntroResultData2Item
import com.norlanex.jejuair.android16.model.service.IntroResultDataItem
import com.norlanex.jejuair.android16.util.network.NetworkResult

suspend fun MainViewModel.totalOuttroDataRequest() {
    // The request is sent with an empty parameter map.
    val params = HashMap<String, Any>()

    // file URLs to download, each with an initial value of 0
    val retMap = HashMap<String, Int>()

    val result = repository.onRequestTotalOuttroData(params)
    if (result is NetworkResult.Success) {
        JJDev.d("NetworkInfo", "Success : ${result.response}")
        JJDev.d("NetworkInfo", "Success : ${(result.response as IntroData?)?.message}")
        // "0000" is the server's success code
        if ((result.response as IntroData?)?.code.equals("0000")) {

            // The response is stored before the lists are read, so it is saved even when data is
            // null and the map stays empty.
            setOuttroData(result.response)

            (result.response as IntroData?)?.data?.let { data ->

                data.resultData?.let { resultData: List<IntroResultDataItem?>? ->

                    resultData?.let { list ->
                        for (i in list) {
                            if (!TextUtils.isEmpty(i?.filePathCont)) {
                                // Because the URL is the map key, a path such as "a.png" that
                                // appears in both lists yields a single entry, CMS_URL + "a.png".
                                retMap["${CMS_URL}${i?.filePathCont}"] = 0
                            }
                        }
                    }

                }

                data.resultData2?.let { resultData2: List<IntroResultData2Item?>? ->

                    resultData2?.let { list ->
                        for (i in list) {
                            if (!TextUtils.isEmpty(i?.filePathCont)) {
                                retMap["${CMS_URL}${i?.filePathCont}"] = 0
                            }
                        }
                    }
                }

            }

            // This post happens for every "0000" response, even when the map is empty. Error
            // results post nothing.
            _outtroDownloadServiceMap.postValue(retMap)
        }
    } else if (result is NetworkResult.Error) {
        JJDev.d("NetworkInfo", "errorCode : ${result.code}")
        JJDev.d("NetworkInfo", "errorMsg : ${result.message}")

    }
}
