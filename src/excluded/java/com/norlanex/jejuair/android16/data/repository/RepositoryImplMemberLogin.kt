/*
 * Forwards the member-login parameter map to remoteDataSource and returns its UserInfoModel
 * result; nothing is added, checked or mapped at this layer.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import java.util.HashMap
import network.NetworkResult

    suspend fun RepositoryImpl.fetchMemberLogin(
        param: HashMap<String, String>
    ): NetworkResult<UserInfoModel> {
        return remoteDataSource.onRequestMemberLogin(param)
    }
