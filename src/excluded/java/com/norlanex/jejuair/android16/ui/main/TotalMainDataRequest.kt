/*
 * Loads the home main data for the current language code. On server code "0000" it stores the
 * response as JSON, posts a parsed copy to _updateHomeMainData and, when isLogoutLocale is set,
 * clears it and starts a locale change request. Errors are only logged, and no value is posted.
 */
package com.norlanex.jejuair.android16.ui.main

import com.google.gson.Gson
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.TotalMainData
import com.norlanex.jejuair.android16.util.network.NetworkResult

suspend fun MainViewModel.totalMainDataRequest() {
    val params = HashMap<String, Any>()
    // The language code is the only parameter and is read from the application instance at call
    // time.
    params["langCd"] = applicationInstanceProvider.getInstance().LanguageCode()

    val result = repository.onRequestTotalMainData(params)

    if (result is NetworkResult.Success) {
        JJDev.d("NetworkInfo", "Success : ${result.response}")
        JJDev.d("NetworkInfo", "Success : ${(result.response as TotalMainData?)?.message}")
        // "0000" is the server's success code
        if ((result.response as TotalMainData?)?.code.equals("0000")) {
            val json = Gson().toJson(result.response)
            setMainData(json)
            // Parsing the stored JSON back gives observers a new TotalMainData object built from
            // the same text that setMainData received.
            val response: TotalMainData = Gson().fromJson(json, TotalMainData::class.java)
            _updateHomeMainData.postValue(response)
            if (isLogoutLocale) {
                setLogoutLocale(false)
                onRequestLocaleChange()
            }
        }
    } else if (result is NetworkResult.Error) {
        JJDev.d("NetworkInfo", "errorCode : ${result.code}")
        JJDev.d("NetworkInfo", "errorMsg : ${result.message}")
    }
}
