/*
 * Suspending repository extension that delegates a locale-change request to the remote data
 * source.
 */
package com.norlanex.jejuair.android16.data.repository

internal suspend fun RepositoryImpl.requestLocaleChange() =
    remoteDataSource.onRequestLocaleChange()
