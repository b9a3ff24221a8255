/*
 * Suspends while remoteDataSource handles the given map, then returns that call's result.
 */
package com.norlanex.jejuair.android16.data.repository

import java.util.HashMap

suspend fun RepositoryImpl.requestEventCouponComplete(param: HashMap<String, String>) =
        remoteDataSource.onRequestEventCouponComplete(param)
