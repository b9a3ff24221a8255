/*
 * Forwards a parameterless locale-change request to remoteDataSource and returns its string result
 * unchanged.
 */
package com.norlanex.jejuair.android16.data.repository

import network.NetworkResult

suspend fun RepositoryImpl.fetchLocaleChange(): NetworkResult<String> {
        return remoteDataSource.onRequestLocaleChange()
    }
