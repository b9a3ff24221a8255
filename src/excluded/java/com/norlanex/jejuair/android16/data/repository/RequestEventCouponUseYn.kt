/*
 * Suspending repository extension that delegates the parameter map to the matching
 * remoteDataSource call.
 */
package com.norlanex.jejuair.android16.data.repository

import java.util.HashMap

suspend fun RepositoryImpl.requestEventCouponUseYn(param: HashMap<String, String>) =
        remoteDataSource.onRequestEventCouponUseYn(param)
