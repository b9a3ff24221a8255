/*
 * Fetches arrival stations for the chosen departure, book type and app culture code, then posts
 * the response for observers.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

import com.norlanex.jejuair.android16.JejuAirApp

internal suspend fun AirPortViewModel.requestArrivalStations() {
    val queryMap = HashMap<String, String>()
    queryMap["bookType"] = bookType
    queryMap["cultureCode"] = JejuAirApp.getInstance().LanguageAndCountryCode()
    // A departure should be selected first; otherwise an empty origin is sent.
    queryMap["originAirport"] = selectedDepartureSubItem.value?.stationCode ?: ""
    val response = repository.onRequestBookingArrivalStations(queryMap)
    _arrivalStationsService.postValue(response)
}
