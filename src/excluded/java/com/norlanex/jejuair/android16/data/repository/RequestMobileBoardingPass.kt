/*
 * Mobile boarding pass request passed through to the remote source with no local handling.
 */
package com.norlanex.jejuair.android16.data.repository

internal suspend fun RepositoryImpl.requestMobileBoardingPass(param: HashMap<String, String>) =
    remoteDataSource.onRequestMobileBoardingPass(param)
