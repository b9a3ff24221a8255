/*
 * Delegates to the matching remoteDataSource call, passing the same HashMap instance through
 * untouched.
 */
package com.norlanex.jejuair.android16.data.repository

import java.util.HashMap

suspend fun RepositoryImpl.requestCheckIngetCheckinList(param: HashMap<String, String>) = remoteDataSource.onRequestCheckIngetCheckinList(param)
