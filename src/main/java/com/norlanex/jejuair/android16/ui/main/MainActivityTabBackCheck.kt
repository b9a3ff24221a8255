/*
 * Decides what a back press does on the selected main tab. The tab's fragment is asked first
 * through onBackEvent, and the activity switches to Home only when that call returns false.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.const_.NATIVE_SCHEDULE
import com.norlanex.jejuair.android16.const_.NATIVE_TICKET
import com.norlanex.jejuair.android16.ui.main.fragment.ticket.TicketFragment
import com.norlanex.jejuair.android16.view.TabType

fun MainActivity.checkSelectedTabOnBack() {
    // When no tab is selected, nothing happens.
    selectedItem?.let { tabType ->
        when (tabType) {
            TabType.TICKET -> if (!NATIVE_TICKET) {
                // A null fragment gives null rather than false, so Home is not shown.
                if ((mTabFragment3 as TicketFragment?)?.onBackEvent() == false) {
                    switchFragment(MainActivity.FragmentType.Home)
                }
            }
            TabType.EXTRA -> if (NATIVE_SCHEDULE) {
                // When native schedules are on and the schedule tab is showing, back is left
                // unhandled here.
                if (!viewDataBinding.tabView.extraIsScheduleTab) {
                    if (mTabFragment4_2?.onBackEvent() == false) {
                        switchFragment(MainActivity.FragmentType.Home)
                    }
                }
            } else {
                if (mTabFragment4_2?.onBackEvent() == false) {
                    switchFragment(MainActivity.FragmentType.Home)
                }
            }
            TabType.MY -> if (mTabFragment5?.onBackEvent() == false) {
                switchFragment(MainActivity.FragmentType.Home)
            }
            else -> {}
        }
    }
}
