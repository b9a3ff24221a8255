/*
 * Adds no defaults, so the caller's map is the only input remoteDataSource receives.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.onRequestEventCouponUseYn(param: HashMap<String, String>) = remoteDataSource.onRequestEventCouponUseYn(param)
