/*
 * Suspends while the repository's remote data source handles the outtro request with this
 * parameter map, and returns its result.
 */
package com.norlanex.jejuair.android16.data.repository

private suspend fun requestTotalOuttroData(
        repository: RepositoryImpl,
        param: HashMap<String, String>
) = repository.remoteDataSource.onRequestTotalOuttroData(param)
