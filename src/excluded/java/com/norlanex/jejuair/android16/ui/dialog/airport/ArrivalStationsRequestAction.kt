/*
 * Queries arrival stations for the booking type, app language and chosen departure, posting the
 * repository's answer to the view model's arrival LiveData.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.model.service.StationsItem

// [ArrivalStationsService] 정보 호출
class ArrivalStationsRequestAction(private val viewModel: AirPortViewModel) {
    suspend fun run() {
        viewModel._arrivalStationsService.postValue(viewModel.repository.onRequestBookingArrivalStations(HashMap<String, String>().apply {
            put("bookType", viewModel.bookType)
            put("cultureCode", JejuAirApp.getInstance().LanguageAndCountryCode())
            // With no departure selected, the origin is sent as an empty string rather than left
            // out.
            put("originAirport", (viewModel.selectedDepartureSubItem.value as StationsItem?)?.stationCode ?: "")        // 선택된 출발지 값 저장
        }))
    }
}
