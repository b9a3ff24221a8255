/*
 * Suspends while the repository's remote data source handles the sports membership request with
 * this parameter map, and returns its result.
 */
package com.norlanex.jejuair.android16.data.repository

private suspend fun requestTotalSportsMembership(
        repository: RepositoryImpl,
        param: HashMap<String, String>
) = repository.remoteDataSource.onRequestTotalSportsMembership(param)
