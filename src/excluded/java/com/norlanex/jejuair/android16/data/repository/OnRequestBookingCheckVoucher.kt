/*
 * Delegates to remoteDataSource with the same param map and returns its CheckVoucherData response;
 * no validation or error mapping happens here.
 */
package com.norlanex.jejuair.android16.data.repository

import com.norlanex.jejuair.android16.model.service.CheckVoucherData
import network.NetworkResponse

internal suspend fun RepositoryImpl.onRequestBookingCheckVoucher(param: HashMap<String, String>): NetworkResponse<CheckVoucherData> {
    return remoteDataSource.onRequestBookingCheckVoucher(param)
}
