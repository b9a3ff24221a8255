package com.norlanex.jejuair.android16.ui.main

/**
 * Has no body, so nothing runs before the outtro data request.
 */
suspend fun MainViewModel.totalOuttroDataStart() {
}
