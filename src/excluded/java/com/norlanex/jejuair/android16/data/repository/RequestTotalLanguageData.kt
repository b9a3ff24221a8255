/*
 * Delegates to remoteDataSource.onRequestTotalLanguageData with the given map; the inferred return
 * type follows that method.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.requestTotalLanguageData(param: HashMap<String, String>) = remoteDataSource.onRequestTotalLanguageData(param)
