/*
 * Forwards the caller's parameter map untouched to remoteDataSource.onRequestTotalIntroData,
 * returning whatever that suspending call yields.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.requestTotalIntroData(param: HashMap<String, String>) = remoteDataSource.onRequestTotalIntroData(param)
