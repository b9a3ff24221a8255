/*
 * Suspending extension on RepositoryImpl that passes the request map unchanged to remoteDataSource
 * and returns its LastVersion result as is.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.service.LastVersion
import java.util.HashMap
import network.NetworkResult

suspend fun RepositoryImpl.fetchLastVersion(
        param: HashMap<String, String>,
    ): NetworkResult<LastVersion> {
        return remoteDataSource.onRequestLastVersion(param)
    }
