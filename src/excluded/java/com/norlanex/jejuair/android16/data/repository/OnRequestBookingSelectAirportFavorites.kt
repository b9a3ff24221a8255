/*
 * Suspends on remoteDataSource with the supplied param map and returns its AirportFavoritesData
 * response without any local processing or error handling.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.service.AirportFavoritesData
import network.NetworkResponse

internal suspend fun RepositoryImpl.onRequestBookingSelectAirportFavorites(param: HashMap<String, String>): NetworkResponse<AirportFavoritesData> {
    return remoteDataSource.onRequestBookingSelectAirportFavorites(param)
}
