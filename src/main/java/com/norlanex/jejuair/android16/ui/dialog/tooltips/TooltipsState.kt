/*
 * The dialog can either close or open a given page through its link listener.
 */
package com.norlanex.jejuair.android16.ui.dialog.tooltips

import com.norlanex.jejuair.android16.base.BaseState
import com.norlanex.jejuair.android16.enumdata.PageList

sealed class TooltipsState: BaseState {
    object onClose: TooltipsState()
    data class movePage(val link: PageList): TooltipsState()
}
