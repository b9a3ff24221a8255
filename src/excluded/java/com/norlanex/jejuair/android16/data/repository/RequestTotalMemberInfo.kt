/*
 * Calls remoteDataSource.onRequestTotalMemberInfo with the map as given and returns its result
 * directly.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.requestTotalMemberInfo(param: HashMap<String, String>) = remoteDataSource.onRequestTotalMemberInfo(param)
