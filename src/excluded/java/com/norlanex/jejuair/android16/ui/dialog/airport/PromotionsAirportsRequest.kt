/*
 * Builds a promotions request from departure state and app language, then posts the repository
 * result.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

import com.norlanex.jejuair.android16.JejuAirApp

suspend fun AirPortViewModel.requestPromotionsAirports() {
    val param = HashMap<String, String>()
    // While a departure is being chosen, or when no departure sub-item is selected, an empty
    // string is sent as the code.
    param["depAirportCode"] = if (_isDeparture.value == true) "" else _selectedDepartureSubItem.value?.stationCode ?: ""
    param["lang"] = JejuAirApp.instance.LanguageCode()
    repository.onRequestBookingSelectPromotionsAirports(param).let {
        // postValue is used because this suspend function may not run on the main thread.
        _promotionsAirportsService.postValue(it)
    }
}
