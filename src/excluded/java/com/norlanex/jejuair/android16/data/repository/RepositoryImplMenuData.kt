/*
 * Suspending extension that passes the param map to the menu-data request and returns the
 * NetworkResult exactly as remoteDataSource produced it.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.service.MenuData
import java.util.HashMap
import network.NetworkResult

/**
     * Menu Data
     */
    suspend fun RepositoryImpl.fetchMenuData(
        param: HashMap<String, String>
    ): NetworkResult<MenuData> {
        return remoteDataSource.onRequestMenuData(param)
    }
