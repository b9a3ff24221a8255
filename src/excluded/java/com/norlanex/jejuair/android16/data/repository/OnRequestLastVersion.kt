/*
 * Delegates to remoteDataSource with the unchanged map and can only be called from a coroutine or
 * suspend function.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.onRequestLastVersion(param: HashMap<String, String>) = remoteDataSource.onRequestLastVersion(param)
