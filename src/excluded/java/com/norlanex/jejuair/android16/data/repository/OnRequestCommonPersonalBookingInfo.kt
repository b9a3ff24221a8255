/*
 * Suspends while remoteDataSource runs with the unchanged map, then returns its result.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.onRequestCommonPersonalBookingInfo(param: HashMap<String, String>) = remoteDataSource.onRequestCommonPersonalBookingInfo(param)
