/*
 * Forwards the param map to remoteDataSource and returns its StationsData response as is, with no
 * caching or filtering added.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.service.StationsData
import network.NetworkResponse

internal suspend fun RepositoryImpl.onRequestBookingDepartureStations(param: HashMap<String, String>): NetworkResponse<StationsData> {
    return remoteDataSource.onRequestBookingDepartureStations(param)
}
