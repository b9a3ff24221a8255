/*
 * Fetches the booking count in three ordered steps: main-thread preparation, the network call on
 * the IO dispatcher, then main-thread completion; each step finishes before the next starts.
 */
package com.norlanex.jejuair.android16.ui.main

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal suspend fun MainViewModel.requestCommonPersonalBookingInfo(customerNo:String) {
    withContext(Dispatchers.Main) {
        requestCommonPersonalBookingInfoStep1()
    }
    withContext(Dispatchers.IO) {
        requestCommonPersonalBookingInfoStep2(customerNo)
    }
    withContext(Dispatchers.Main) {
        requestCommonPersonalBookingInfoStep3()
    }
}
