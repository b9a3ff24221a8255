/*
 * Hands the map to remoteDataSource unmodified and returns that call's result as-is.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.onRequestCheckIngetCheckinOtherList(param: HashMap<String, String>) = remoteDataSource.onRequestCheckIngetCheckinOtherList(param)
