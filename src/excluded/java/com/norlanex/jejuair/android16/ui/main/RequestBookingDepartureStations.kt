/*
 * Requests departure stations for a common booking in the app's language. A success reply with
 * code 0000 stores the stations and then requests the outro data; errors are only logged and
 * nothing else is done.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.model.service.StationsData
import com.norlanex.jejuair.android16.util.network.NetworkResult

internal suspend fun MainViewModel.requestBookingDepartureStations() {
    val hashMap = HashMap<String, String>().apply {
        this["bookType"] = "Common"
        this["cultureCode"] = JejuAirApp.instance.LanguageAndCountryCode()
    }

    when (val result = repository.onRequestBookingDepartureStations(hashMap)) {
        is NetworkResult.Success -> {
            val response = result.response as StationsData?
            JJDev.d("NetworkInfo", "Success : ${result.response}")
            JJDev.d("NetworkInfo", "Success : ${response?.message}")
            // The comparison is exact-case, and a null response gives a null code that does not
            // equal 0000, so both steps below are skipped.
            if (response?.code.equals("0000", false)) {
                response?.let { setDepartureStationsItem(it) }
                // Runs after the stations are stored, so the outro request follows a successful
                // station update.
                onRequestTotalOuttroData()
            }
        }
        is NetworkResult.Error -> {
            JJDev.d("NetworkInfo", "errorCode : ${result.errorCode}")
            JJDev.d("NetworkInfo", "errorMsg : ${result.errorMsg}")
        }
        else -> {
        }
    }
}
