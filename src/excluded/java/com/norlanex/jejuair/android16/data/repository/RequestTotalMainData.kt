/*
 * Thin suspending pass-through from RepositoryImpl to remoteDataSource.onRequestTotalMainData,
 * adding no logic of its own.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.requestTotalMainData(param: HashMap<String, String>) = remoteDataSource.onRequestTotalMainData(param)
