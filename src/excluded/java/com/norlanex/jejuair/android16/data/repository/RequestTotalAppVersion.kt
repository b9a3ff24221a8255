/*
 * Total app version request delegated to the remote source; it must be called from a coroutine.
 */
package com.norlanex.jejuair.android16.data.repository

internal suspend fun RepositoryImpl.requestTotalAppVersion(param: HashMap<String, String>) =
    remoteDataSource.onRequestTotalAppVersion(param)
