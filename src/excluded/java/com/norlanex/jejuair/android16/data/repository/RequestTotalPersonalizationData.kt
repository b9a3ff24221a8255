/*
 * Suspends while the repository's remote data source handles the personalization request with this
 * parameter map, and returns its result.
 */
package com.norlanex.jejuair.android16.data.repository

private suspend fun requestTotalPersonalizationData(
        repository: RepositoryImpl,
        param: HashMap<String, String>
) = repository.remoteDataSource.onRequestTotalPersonalizationData(param)
