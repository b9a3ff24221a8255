/*
 * Navigates to the PageList.Etc_PastBoardingPass sub-page through the activity's goSubPage.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.enumdata.PageList

/* 지난 탑승권으로 이동 */
fun MainActivity.goPastBoardingPass() {
    goSubPage(PageList.Etc_PastBoardingPass)
}
