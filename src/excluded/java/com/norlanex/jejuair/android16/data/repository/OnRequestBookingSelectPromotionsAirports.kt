/*
 * Forwards the parameter map unchanged to remoteDataSource and returns its result, whose type is
 * inferred from that call.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.onRequestBookingSelectPromotionsAirports(param: HashMap<String, String>) = remoteDataSource.onRequestBookingSelectPromotionsAirports(param)
