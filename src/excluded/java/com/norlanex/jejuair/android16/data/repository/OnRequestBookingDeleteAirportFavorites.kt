/*
 * Suspends while remoteDataSource handles the param map, then returns its AirportFavoritesData
 * response directly; the repository adds no checks or transformation of its own.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.service.AirportFavoritesData
import network.NetworkResponse

internal suspend fun RepositoryImpl.onRequestBookingDeleteAirportFavorites(param: HashMap<String, String>): NetworkResponse<AirportFavoritesData> {
    return remoteDataSource.onRequestBookingDeleteAirportFavorites(param)
}
