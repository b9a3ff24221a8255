/*
 * Requests the booking count for a customer number and posts it as state, falling back to the last
 * successful count.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.util.network.NetworkResult

internal suspend fun MainViewModel.requestCommonPersonalBookingInfoStep2(customerNo:String) {

    val bodyMap: HashMap<String, Any> = hashMapOf(
        "customerNumber" to customerNo
    )

    when (val result = repository.onRequestCommonPersonalBookingInfo(bodyMap)) {
        is NetworkResult.Success -> {
            // A null code makes this comparison false, so the fallback branch runs.
            if (result.response?.code.equals("0000", false)) {
                prevBookingCnt = result.response?.data?.bookingCnt ?: 0

                postState(MainState.onPersonalBookingInfo(result.response?.data?.bookingCnt ?: 0))
            } else {
                // Example: if an earlier success cached 3, an error code here posts 3 again.
                postState(MainState.onPersonalBookingInfo(prevBookingCnt))
            }
        }
        else -> {
            postState(MainState.onPersonalBookingInfo(prevBookingCnt))
        }
    }
}
