/*
 * Opens the past boarding pass sub page by delegating to goSubPage.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.enumdata.PageList

internal suspend fun MainActivity.initRxBusGoPastBoardingPass() {
        goSubPage(PageList.Etc_PastBoardingPass)
    }
