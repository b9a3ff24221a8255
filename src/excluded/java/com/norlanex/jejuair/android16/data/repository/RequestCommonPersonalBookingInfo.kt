/*
 * Extension on RepositoryImpl whose return type is inferred from the remoteDataSource call it
 * wraps.
 */
package com.norlanex.jejuair.android16.data.repository

import java.util.HashMap

suspend fun RepositoryImpl.requestCommonPersonalBookingInfo(param: HashMap<String, String>) =
        remoteDataSource.onRequestCommonPersonalBookingInfo(param)
