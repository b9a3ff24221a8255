/*
 * Requests personalization data with pType M and the current language code. On code 0000 it stores
 * the result, posts it to _updateHomePersonalization and then calls onRequestTotalMainData, while
 * errors are only logged and end the chain.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.PersonalizationData
import com.norlanex.jejuair.android16.util.network.NetworkResult

fun MainViewModel.requestTotalPersonalizationDataBlock() = launch {
    val params = HashMap<String, String>()
    params["pType"] = "M"
    params["langCd"] = applicationInstanceProvider.getInstance().LanguageCode()
    when (val response = repository.onRequestTotalPersonalizationData(params)) {
        is NetworkResult.Success -> {
            if (response.response?.code.equals("0000", false)) {
                setPersonalizationData(response.response)
                _updateHomePersonalization.postValue(response.response as PersonalizationData)
                // The main data request starts here only after personalization succeeded, so a
                // failure above leaves it unrequested on this path.
                onRequestTotalMainData()
            }
        }
        is NetworkResult.Error -> {
            JJDev.d("NetworkInfo", "errorCode : ${response.code}")
            JJDev.d("NetworkInfo", "errorMsg : ${response.message}")
        }
    }
}
