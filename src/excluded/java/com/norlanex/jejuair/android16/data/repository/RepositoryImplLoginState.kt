/*
 * Suspending pass-through that sends the param map to the login-state request and returns
 * remoteDataSource's result unchanged. It returns the same LoginStateData type as
 * fetchLoginWState.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.service.LoginStateData
import java.util.HashMap
import network.NetworkResult

    suspend fun RepositoryImpl.fetchLoginState(
       param : HashMap<String, String>
    ): NetworkResult<LoginStateData> {
        return remoteDataSource.onRequestLoginState(param)
    }
