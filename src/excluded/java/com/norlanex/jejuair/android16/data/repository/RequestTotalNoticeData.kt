/*
 * Suspends while the repository's remote data source handles the notice request with this
 * parameter map, and returns its result.
 */
package com.norlanex.jejuair.android16.data.repository

private suspend fun requestTotalNoticeData(
        repository: RepositoryImpl,
        param: HashMap<String, String>
) = repository.remoteDataSource.onRequestTotalNoticeData(param)
