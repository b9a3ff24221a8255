/*
 * Suspending RepositoryImpl extension that passes the string map straight to remoteDataSource.
 */
package com.norlanex.jejuair.android16.data.repository

import java.util.HashMap

suspend fun RepositoryImpl.requestBookingSelectGifticket(param: HashMap<String, String>) = remoteDataSource.onRequestBookingSelectGifticket(param)
