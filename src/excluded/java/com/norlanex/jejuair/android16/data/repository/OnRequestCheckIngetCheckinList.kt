/*
 * Passes the caller's map straight through to remoteDataSource without adding keys or running
 * checks.
 */
package com.norlanex.jejuair.android16.data.repository

suspend fun RepositoryImpl.onRequestCheckIngetCheckinList(param: HashMap<String, String>) = remoteDataSource.onRequestCheckIngetCheckinList(param)
