/*
 * Starts the passport-scan sub-page request, then registers PassportScanResultListener so the
 * returned passport data reaches the page.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.enumdata.PageList

internal class InitRxBusPassportScan(private val activity: MainActivity) {

    fun run() {
        activity.requestActivity.a(activity.goSubPageResult(PageList.Etc_PassportScan), null)
        activity.setActivityResultListener(PassportScanResultListener(activity))
    }

}
