/*
 * Resets the contents stack with true, 0 and false, then posts true to _isLoading.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.nativeticket

//=========================================
//==== Other - Checkin List load - START
//=========================================
internal fun NativeTicketViewModel.otherCheckinListLoadingStart() {
    resetContentsStack(true, 0, false)
    _isLoading.postValue(true)
}
