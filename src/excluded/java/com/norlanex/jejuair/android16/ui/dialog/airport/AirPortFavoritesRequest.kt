/*
 * Requests the member's favorite airports and posts the repository result to favorites live data.
 */
package com.norlanex.jejuair.android16.ui.dialog.airport

suspend fun AirPortViewModel.requestAirportFavorites() {
    val param = HashMap<String, String>()
    // If there is no user or user id, the request goes out with an empty map.
    userInfoModel.value?.userId?.let { param["mbrId"] = it }
    repository.onRequestBookingSelectAirportFavorites(param).let {
        _selectAirportFavoritesService.postValue(it)
    }
}
