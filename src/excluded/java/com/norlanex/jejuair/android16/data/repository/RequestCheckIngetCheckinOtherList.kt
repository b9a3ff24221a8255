/*
 * Thin suspending pass-through where the parameter map goes directly to remoteDataSource and its
 * result is returned as is.
 */
package com.norlanex.jejuair.android16.data.repository

import java.util.HashMap

suspend fun RepositoryImpl.requestCheckIngetCheckinOtherList(param: HashMap<String, String>) =
        remoteDataSource.onRequestCheckIngetCheckinOtherList(param)
