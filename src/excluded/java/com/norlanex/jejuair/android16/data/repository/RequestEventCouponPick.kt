/*
 * Passes the caller's HashMap of string pairs directly into remoteDataSource.
 */
package com.norlanex.jejuair.android16.data.repository

import java.util.HashMap

suspend fun RepositoryImpl.requestEventCouponPick(param: HashMap<String, String>) =
        remoteDataSource.onRequestEventCouponPick(param)
