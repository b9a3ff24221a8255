/*
 * Passes the request map straight to remoteDataSource's locale-data call and returns its
 * NetworkResult, with no mapping or error handling here.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.LocaleData
import java.util.HashMap
import network.NetworkResult

suspend fun RepositoryImpl.fetchLocaleData(
    param: HashMap<String, String>
): NetworkResult<LocaleData> {
    return remoteDataSource.onRequestLocaleData(param)
}
