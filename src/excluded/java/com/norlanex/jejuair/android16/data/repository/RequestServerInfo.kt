/*
 * Server-info lookup delegated to the remote source, returning its result unchanged.
 */
package com.norlanex.jejuair.android16.data.repository

internal suspend fun RepositoryImpl.requestServerInfo(param: HashMap<String, String>) =
    remoteDataSource.onRequestServerInfo(param)
