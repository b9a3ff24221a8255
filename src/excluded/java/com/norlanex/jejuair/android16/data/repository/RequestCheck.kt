/*
 * Suspending extension that calls remoteDataSource with no arguments and returns its result.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.requestCheck() = remoteDataSource.onRequestCheck()
