/*
 * Takes no parameters, suspends on the matching remoteDataSource call and returns its result
 * unchanged.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.onRequestCheck() = remoteDataSource.onRequestCheck()
