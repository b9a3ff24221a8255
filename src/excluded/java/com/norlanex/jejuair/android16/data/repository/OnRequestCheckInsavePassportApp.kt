/*
 * Delegates to remoteDataSource with the given map, and its return type follows that call's type.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.onRequestCheckInsavePassportApp(param: HashMap<String, String>) = remoteDataSource.onRequestCheckInsavePassportApp(param)
