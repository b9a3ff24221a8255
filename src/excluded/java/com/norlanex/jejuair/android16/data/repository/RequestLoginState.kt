/*
 * Login-state query delegated to the remote source; its result type comes from that call.
 */
package com.norlanex.jejuair.android16.data.repository

internal suspend fun RepositoryImpl.requestLoginState(param: HashMap<String, String>) =
    remoteDataSource.onRequestLoginState(param)
