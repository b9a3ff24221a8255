/*
 * Forwards a locale-data request, passing the same parameter map to the remote source.
 */
package com.norlanex.jejuair.android16.data.repository

internal suspend fun RepositoryImpl.requestLocaleData(param: HashMap<String, String>) =
    remoteDataSource.onRequestLocaleData(param)
