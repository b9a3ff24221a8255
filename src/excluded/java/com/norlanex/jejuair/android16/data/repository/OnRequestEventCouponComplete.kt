/*
 * Hands the map to remoteDataSource untouched, and any exception from that call propagates to the
 * caller.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.onRequestEventCouponComplete(param: HashMap<String, String>) = remoteDataSource.onRequestEventCouponComplete(param)
