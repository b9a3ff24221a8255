/*
 * Unlike most fetch extensions here, takes a single member id string instead of a map, and returns
 * remoteDataSource's push-list result unchanged.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.service.ZalvitraNotificationData
import network.NetworkResult

suspend fun RepositoryImpl.fetchZalvitraPushList(
    memberId: String,
    ): NetworkResult<ZalvitraNotificationData> {
        return remoteDataSource.onRequestZalvitraPushList(memberId)
    }
