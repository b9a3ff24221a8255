/*
 * Sends boarding pass data to the repository's save-passport call and branches on the
 * NetworkResult it returns. startSavePassportApp runs before the request. On Success and on Error,
 * hideLoading runs on the main dispatcher and stopSavePassportApp follows. On Loading, a log line
 * is written and showLoading runs on the main dispatcher. A success is stored with
 * setSavePassportApp only when the logged payload's code equals "0000". Errors go to
 * NetworkErrorLogger.
 */
package com.norlanex.jejuair.android16.ui.main

import networklog.ApiResponseDebugLogger
import networklog.NetworkErrorLogger
import networklog.NetworkLogHelper
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.SavePassportApp
import com.norlanex.jejuair.android16.util.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.savePassportRequest(data: String) {
    startSavePassportApp()

    val passport = hashMapOf<String, String?>()
    // The whole input string is sent under the single key boardingPassData.
    passport["boardingPassData"] = data

    when (val response = repository.onRequestCheckInsavePassportApp(passport)) {
        is NetworkResult.Success -> {
            // withContext suspends until hideLoading finishes on the main thread, so
            // stopSavePassportApp runs after it.
            withContext(Dispatchers.Main) {
                hideLoading()
            }

            stopSavePassportApp()
            val app = NetworkLogHelper.logSuccess(response, "Success : ", JJDev, "NetworkInfo") as SavePassportApp?
            val logged = ApiResponseDebugLogger.logMessage(
                "Success : "
                , app?.message
                ,JJDev
                , "NetworkInfo"
                , response
            ) as SavePassportApp?
            if (logged?.code.equals("0000")) {
                setSavePassportApp(response.response as SavePassportApp)
            }
        }

        is NetworkResult.Error -> {
            withContext(Dispatchers.Main) {
                hideLoading()
            }
            stopSavePassportApp()
            NetworkErrorLogger.logError(response, "errorCode : ", JJDev, "NetworkInfo", "errorMsg : ", "NetworkInfo")
        }
        is NetworkResult.Loading -> {
            JJDev.d("NetworkInfo", "Loading....")
            withContext(Dispatchers.Main) {
                showLoading()
            }
        }
    }
}
