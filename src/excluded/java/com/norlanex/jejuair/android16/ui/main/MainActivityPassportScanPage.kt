/*
 * Launches the passport scan sub-page for a result and registers the listener meant to receive it.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.enumdata.PageList

fun MainActivity.openPassportScanPage() {
    // Activity Result
    requestActivity.launch(goSubPageResult(PageList.Etc_PassportScan))
    activityResultListener = PassportScanResultListener(this)
}
