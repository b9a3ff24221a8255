/*
 * Adds one station to the member's airport favorites through the repository and posts the answer
 * to the view model's insert LiveData.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.service.StationsItem

class InsertAirportFavoritesRequestAction(private val viewModel: AirPortViewModel, private val item : StationsItem) {
    suspend fun run() {
        viewModel._insertAirportFavoritesService.postValue(viewModel.repository.onRequestBookingInsertAirportFavorites(HashMap<String, String>().apply {
            (viewModel.userInfoModel.value as UserInfoModel?)?.userId?.let { put("mbrId", it) }
            // Here the key is "airportCode", not the "code" that the delete request uses.
            item.stationCode?.let { put("airportCode", it) }
        }))
    }
}
