/*
 * Reacts to a tab tap by restoring screen brightness first, then forwarding the tapped tab type to
 * the view model.
 */
package com.norlanex.jejuair.android16.ui.main

import com.norlanex.jejuair.android16.view.JJTabViewListener
import com.norlanex.jejuair.android16.view.TabType

internal class TabViewListener(private val activity: MainActivity) : JJTabViewListener {

    override fun onTab(tabType: TabType) {
        activity.comebackScreenBrightness()
        activity.viewModel.onTabClick(tabType)
    }

}
