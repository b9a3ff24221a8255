/*
 * Fills the request parameters from the view model's departure state and the app language, calls
 * the repository's promotion-airports request and posts its result to the view model's promotions
 * service holder.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

import com.norlanex.jejuair.android16.JejuAirApp

// Coroutine step of onRequestBookingSelectPromotionsAirports: requests the promotion airports
internal class AirPortPromotionsRequest(private val viewModel: AirPortViewModel) {
    suspend operator fun invoke() {
        val params = hashMapOf<String, String>()
        // depAirportCode is sent empty for the departure choice or when no departure station is
        // selected; otherwise it carries the selected departure's station code.
        if (viewModel._isDeparture.value == true) {
            params["depAirportCode"] = ""
        } else {
            val subItem = viewModel._selectedDepartureSubItem.value
            if (subItem != null && subItem.stationCode != null) {
                val stationCode = subItem.stationCode
                params["depAirportCode"] = stationCode!!
            } else {
                params["depAirportCode"] = ""
            }
        }
        params["lang"] = JejuAirApp.getInstance().LanguageCode()
        // postValue hands the result over without requiring the main thread.
        viewModel._promotionsAirportsService.postValue(viewModel.repository.onRequestBookingSelectPromotionsAirports(params))
    }
}
