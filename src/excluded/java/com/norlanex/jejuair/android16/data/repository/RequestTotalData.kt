/*
 * Suspends while remoteDataSource.onRequestTotalData receives the same map; its result becomes
 * this extension's return value.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.requestTotalData(param: HashMap<String, String>) = remoteDataSource.onRequestTotalData(param)
