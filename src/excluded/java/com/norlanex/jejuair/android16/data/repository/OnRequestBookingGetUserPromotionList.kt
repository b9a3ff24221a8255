/*
 * Hands the caller's param map to remoteDataSource and returns the PromotionList response
 * unchanged, so success and failure handling is left to callers.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.service.PromotionList
import network.NetworkResponse

internal suspend fun RepositoryImpl.onRequestBookingGetUserPromotionList(param: HashMap<String, String>): NetworkResponse<PromotionList> {
    return remoteDataSource.onRequestBookingGetUserPromotionList(param)
}
