/*
 * Handles a back event for the currently selected tab, letting the EXTRA or MY tab fragment
 * consume it first.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.view.TabType

internal class InitRxBusTabBack(private val activity: MainActivity) {

    fun run() {
        when (activity.selectedItem) {
            TabType.EXTRA -> {
                // Only an explicit false switches to Home; a null fragment makes the comparison
                // fail, so nothing happens, and any other tab ignores the event.
                if (activity.mTabFragment4?.onBackEvent() == false) {
                    activity.switchFragment(MainActivity.TAB.Home)
                }
            }
            TabType.MY -> {
                if (activity.mTabFragment5?.onBackEvent() == false) {
                    activity.switchFragment(MainActivity.TAB.Home)
                }
            }
            else -> {

            }
        }
    }

}
