/*
 * Suspending delegate that sends the given parameter map to the remote source's W-state login
 * call.
 */
package com.norlanex.jejuair.android16.data.repository

internal suspend fun RepositoryImpl.requestLoginWState(param: HashMap<String, String>) =
    remoteDataSource.onRequestLoginWState(param)
