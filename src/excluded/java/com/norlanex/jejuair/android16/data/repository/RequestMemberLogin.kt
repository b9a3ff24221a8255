/*
 * Member login delegated straight to the remote source; must run inside a coroutine.
 */
package com.norlanex.jejuair.android16.data.repository

internal suspend fun RepositoryImpl.requestMemberLogin(param: HashMap<String, String>) =
    remoteDataSource.onRequestMemberLogin(param)
