/*
 * Suspending RepositoryImpl extension that hands the parameter map to
 * remoteDataSource.onRequestTotalDarkSiteData and returns its result unchanged.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.requestTotalDarkSiteData(param: HashMap<String, String>) = remoteDataSource.onRequestTotalDarkSiteData(param)
