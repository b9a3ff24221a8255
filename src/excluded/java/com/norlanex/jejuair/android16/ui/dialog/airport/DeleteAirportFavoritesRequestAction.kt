/*
 * Removes one station from the member's airport favorites through the repository and posts the
 * answer to the view model's delete LiveData.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.norlanex.jejuair.android16.model.service.StationsItem

class DeleteAirportFavoritesRequestAction(private val viewModel: AirPortViewModel, private val item : StationsItem) {
    suspend fun run() {
        viewModel._deleteAirportFavoritesService.postValue(viewModel.repository.onRequestBookingDeleteAirportFavorites(HashMap<String, String>().apply {
            (viewModel.userInfoModel.value as UserInfoModel?)?.userId?.let { put("mbrId", it) }
            // A null station code leaves this key out, but the request is still sent.
            item.stationCode?.let { put("code", it) }
        }))
    }
}
