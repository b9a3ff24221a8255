/*
 * Fetches booking departure stations through the view model's repository, sending a fixed book
 * type and the app's language and country code. A success is acted on only when the logged
 * payload's code equals "0000". In that case the raw response is stored with
 * setDepartureStationsItem and then onRequestTotalOuttroData is called. Errors are only logged,
 * and a Loading result does nothing.
 */
package com.norlanex.jejuair.android16.ui.main

import networklog.ApiResponseDebugLogger
import networklog.NetworkErrorLogger
import networklog.NetworkLogHelper
import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.StationsData
import com.norlanex.jejuair.android16.util.network.NetworkResult

internal suspend fun MainViewModel.bookingDepartureStationsRequest() {
    val data = hashMapOf<String, String?>()
    data["bookType"] = "Common"
    data["cultureCode"] = JejuAirApp.instance.LanguageAndCountryCode()

    when (val response = repository.onRequestBookingDepartureStations(data)) {
        is NetworkResult.Success -> {
            // The payload is cast to StationsData?, and only the second logger's cast result is
            // checked below.
            val stations = NetworkLogHelper.logSuccess(response, "Success : ", JJDev, "NetworkInfo") as StationsData?
            val logged = ApiResponseDebugLogger.logMessage(
                "Success : "
                , stations?.message
                ,JJDev
                , "NetworkInfo"
                , response
            ) as StationsData?
            if (logged?.code.equals("0000")) {
                // A null response.response skips the store, but onRequestTotalOuttroData still
                // runs.
                response.response?.let { setDepartureStationsItem(it) }
                onRequestTotalOuttroData()
            }
        }

        is NetworkResult.Error -> {
            NetworkErrorLogger.logError(response, "errorCode : ", JJDev, "NetworkInfo", "errorMsg : ", "NetworkInfo")
        }

        is NetworkResult.Loading -> {
        }
    }
}
