/*
 * Menu-data request delegated to the remote data source with its parameter map.
 */
package com.norlanex.jejuair.android16.data.repository

internal suspend fun RepositoryImpl.requestMenuData(param: HashMap<String, String>) =
    remoteDataSource.onRequestMenuData(param)
