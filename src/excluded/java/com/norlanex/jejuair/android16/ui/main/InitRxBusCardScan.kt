/*
 * Starts the card-scan sub-page request, then registers CardScanResultListener so the activity
 * routes the returned result to it.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.enumdata.PageList

internal class InitRxBusCardScan(private val activity: MainActivity) {

    fun run() {
        activity.requestActivity.a(activity.goSubPageResult(PageList.Etc_CardScan), null)
        activity.setActivityResultListener(CardScanResultListener(activity))
    }

}
