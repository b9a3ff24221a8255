/*
 * Adds a suspend call to RepositoryImpl that passes the param map to remoteDataSource and returns
 * its StationsData response unaltered.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.service.StationsData
import network.NetworkResponse

internal suspend fun RepositoryImpl.onRequestBookingArrivalStations(param: HashMap<String, String>): NetworkResponse<StationsData> {
    return remoteDataSource.onRequestBookingArrivalStations(param)
}
