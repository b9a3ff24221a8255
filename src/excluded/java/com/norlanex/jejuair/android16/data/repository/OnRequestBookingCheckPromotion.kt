/*
 * Passes the caller's param map straight to remoteDataSource and returns the resulting
 * CheckPromotion response without inspecting or wrapping it.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.service.CheckPromotion
import network.NetworkResponse

internal suspend fun RepositoryImpl.onRequestBookingCheckPromotion(param: HashMap<String, String>): NetworkResponse<CheckPromotion> {
    return remoteDataSource.onRequestBookingCheckPromotion(param)
}
