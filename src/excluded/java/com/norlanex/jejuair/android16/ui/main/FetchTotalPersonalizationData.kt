/*
 * Fetches combined personalization data for the current language code. On success it stores the
 * data, posts it for the home screen and then requests the main data. Error results are only
 * logged, and any other result is ignored.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.PersonalizationData
import com.norlanex.jejuair.android16.util.network.NetworkResult

internal suspend fun MainViewModel.fetchTotalPersonalizationData() {
    HashMap<String, String>().apply {
        put("pType", "M")
        put("langCd", applicationInstanceProvider.getInstance().LanguageCode())
    }.let {
        when (val response = repository.onRequestTotalPersonalizationData(it)) {
            is NetworkResult.Success -> {
                // A null response or code makes this comparison false, so it is skipped just like
                // a code that does not start with "0000".
                if (response.response?.code?.startsWith("0000") == true) { // 정상 처리
                    setPersonalizationData(response.response)
                    _updateHomePersonalization.postValue(response.response as PersonalizationData)
                    onRequestTotalMainData()
                }
            }
            is NetworkResult.Error -> {
                JJDev.d("NetworkInfo", "errorCode : ${response.code}")
                JJDev.d("NetworkInfo", "errorMsg : ${response.message}")
            }
            else -> {}
        }
    }
}
