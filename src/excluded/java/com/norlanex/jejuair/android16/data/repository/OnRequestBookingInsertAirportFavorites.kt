/*
 * Calls remoteDataSource with the given param map and returns its AirportFavoritesData response
 * directly; this layer adds no checks or transformation.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.service.AirportFavoritesData
import network.NetworkResponse

internal suspend fun RepositoryImpl.onRequestBookingInsertAirportFavorites(param: HashMap<String, String>): NetworkResponse<AirportFavoritesData> {
    return remoteDataSource.onRequestBookingInsertAirportFavorites(param)
}
