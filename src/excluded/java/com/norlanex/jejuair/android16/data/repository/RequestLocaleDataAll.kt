/*
 * Delegates the full locale-data request to the remote source, passing the same parameter map.
 */
package com.norlanex.jejuair.android16.data.repository

internal suspend fun RepositoryImpl.requestLocaleDataAll(param: HashMap<String, String>) =
    remoteDataSource.onRequestLocaleDataAll(param)
