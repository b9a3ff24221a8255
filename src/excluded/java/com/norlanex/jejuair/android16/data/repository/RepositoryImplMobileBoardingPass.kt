/*
 * Sends the caller's map to remoteDataSource's mobile boarding pass request and returns its
 * SavePassportAppV2 result unchanged, with no conversion or error handling in this layer.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.service.SavePassportAppV2
import java.util.HashMap
import network.NetworkResult

/**
     * 모바일 탑승권(mBP)
     */
    suspend fun RepositoryImpl.fetchMobileBoardingPass(
        param: HashMap<String, String>
    ): NetworkResult<SavePassportAppV2> {
        return remoteDataSource.onRequestMobileBoardingPass(param)
    }
