/*
 * Extension on RepositoryImpl that delegates to remoteDataSource with the same map.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.onRequestEventCouponPick(param: HashMap<String, String>) = remoteDataSource.onRequestEventCouponPick(param)
