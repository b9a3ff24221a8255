/*
 * Adds no logic of its own, so remoteDataSource receives the map and determines the result.
 */
package com.norlanex.jejuair.android16.data.repository

import java.util.HashMap

suspend fun RepositoryImpl.requestCheckInsavePassportApp(param: HashMap<String, String>) =
        remoteDataSource.onRequestCheckInsavePassportApp(param)
