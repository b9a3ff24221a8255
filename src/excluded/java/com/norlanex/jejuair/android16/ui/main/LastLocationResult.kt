/*
 * Handles a permission-check result code, fetching the last known location only for code 0 and
 * logging a status name for 0, -1 and -2.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.dev.JJDev

class LastLocationResult(
    private val activity: MainActivity
) : IResult {
    override fun OnResult(result: Any) {
        var msg: String
        when (result) {
            // 권한이 모두 허용된 경우
            0 -> {
                msg = "PERMISSION_ALL_GRANTED"
                activity.getLastLocation()
            }
            // 일부 권한이 거부된 경우
            -1 -> {
                msg = "PERMISSION_EXIST_DENIED"
            }
            // 모든 권한이 거부된 경우
            -2 -> {
                msg = "PERMISSION_FORCE_DENIED"
            }
            else -> {
                // Any other code returns here, so nothing is logged for it.
                return
            }
        }
        JJDev.d(activity.TAG, msg)
    }
}
