/*
 * Removes a station from the member's airport favorites and publishes the repository response on
 * the delete-favorites LiveData.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

import com.norlanex.jejuair.android16.model.service.StationsItem

internal suspend fun AirPortViewModel.deleteAirportFavorites(item: StationsItem) {
    val queryMap = HashMap<String, String>()
    // A null user id or station code omits that key rather than sending a blank one.
    userInfoModel.value?.userId?.let { queryMap["mbrId"] = it }
    item.stationCode?.let { queryMap["code"] = it }

    val response = repository.onRequestBookingDeleteAirportFavorites(queryMap)
    // postValue may run off the main thread; observers get the latest posted value.
    _deleteAirportFavoritesService.postValue(response)
}
