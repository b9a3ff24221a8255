/*
 * Sends the boarding pass string through the repository's passport-save check-in request and turns
 * the result into MainViewModel state. The result type decides whether the passport-check loading
 * indicator is shown or hidden, and only a response whose code is "0000" reaches
 * setSavePassportApp.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.SavePassportApp
import com.norlanex.jejuair.android16.util.network.NetworkResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.requestCheckInSavePassportApp(boardingPassData: String) {
    // Success and Error both reach stopSavePassportApp; a Loading result leaves this started.
    startSavePassportApp()

    // The request body is a one-entry map under "boardingPassData", and the value is sent as
    // given, even when empty.
    val hashMap = HashMap<String, String>().apply {
        this["boardingPassData"] = boardingPassData
    }

    when (val result = repository.onRequestCheckInsavePassportApp(hashMap)) {
        is NetworkResult.Success -> {
            // The indicator is switched on the main dispatcher.
            withContext(Dispatchers.Main) {
                hidePassportCheckLoading()
            }
            stopSavePassportApp()

            val response = result.response as SavePassportApp?
            JJDev.d("NetworkInfo", "Success : ${result.response}")
            JJDev.d("NetworkInfo", "Success : ${response?.message}")
            // The nullable String equals returns false for a null response or a null code, so
            // those cases store nothing, and any other code is only logged.
            if (response?.code.equals("0000", false)) {
                // Not null here, because a null response fails the "0000" check above.
                setSavePassportApp(result.response as SavePassportApp)
            }
        }
        is NetworkResult.Error -> {
            withContext(Dispatchers.Main) {
                hidePassportCheckLoading()
            }
            stopSavePassportApp()

            // Errors are only logged, so setSavePassportApp is not called and any earlier saved
            // value is left as it was.
            JJDev.d("NetworkInfo", "errorCode : ${result.errorCode}")
            JJDev.d("NetworkInfo", "errorMsg : ${result.errorMsg}")
        }
        is NetworkResult.Loading -> {
            JJDev.d("NetworkInfo", "Loading....")
            withContext(Dispatchers.Main) {
                showPassportCheckLoading()
            }
        }
    }
}
