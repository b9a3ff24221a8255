/*
 * Delegates to the W-state login request and returns the same LoginStateData type as
 * fetchLoginState, passing the param map and the result through unchanged.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.service.LoginStateData
import java.util.HashMap
import network.NetworkResult

suspend fun RepositoryImpl.fetchLoginWState(
        param: HashMap<String, String>,
    ): NetworkResult<LoginStateData> {
        return remoteDataSource.onRequestLoginWState(param)
    }
