/*
 * Forwards the string parameter map unchanged to remoteDataSource and returns whatever it yields.
 */
package com.norlanex.jejuair.android16.data.repository

import java.util.HashMap

suspend fun RepositoryImpl.requestBookingSelectPromotionsAirports(param: HashMap<String, String>) = remoteDataSource.onRequestBookingSelectPromotionsAirports(param)
