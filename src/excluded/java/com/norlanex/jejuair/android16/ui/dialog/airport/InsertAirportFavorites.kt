/*
 * Adds a station to the member's airport favorites and publishes the repository response on the
 * insert-favorites LiveData.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

import com.norlanex.jejuair.android16.model.service.StationsItem

internal suspend fun AirPortViewModel.insertAirportFavorites(item: StationsItem) {
    val queryMap = HashMap<String, String>()
    userInfoModel.value?.userId?.let { queryMap["mbrId"] = it }
    // Keys are omitted when null; here the station goes under "airportCode", not "code".
    item.stationCode?.let { queryMap["airportCode"] = it }

    val response = repository.onRequestBookingInsertAirportFavorites(queryMap)
    _insertAirportFavoritesService.postValue(response)
}
