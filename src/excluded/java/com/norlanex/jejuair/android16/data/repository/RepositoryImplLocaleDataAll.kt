/*
 * Same delegation as fetchLocaleData, but through the all-locale request; the param map goes on
 * untouched and the result comes back as is.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.LocaleData
import java.util.HashMap
import network.NetworkResult

suspend fun RepositoryImpl.fetchLocaleDataAll(
        param: HashMap<String, String>,
    ): NetworkResult<LocaleData> {
        return remoteDataSource.onRequestLocaleDataAll(param)
    }
