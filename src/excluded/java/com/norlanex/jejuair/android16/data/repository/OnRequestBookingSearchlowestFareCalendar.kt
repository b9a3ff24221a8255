/*
 * Passes the param map through to remoteDataSource and returns its FareCalendarData response,
 * leaving interpretation of the NetworkResponse to the caller.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.service.FareCalendarData
import network.NetworkResponse

internal suspend fun RepositoryImpl.onRequestBookingSearchlowestFareCalendar(param: HashMap<String, String>): NetworkResponse<FareCalendarData> {
    return remoteDataSource.onRequestBookingSearchlowestFareCalendar(param)
}
