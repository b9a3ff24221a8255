/*
 * Events the extra page reacts to: analytics start, side menu, reload.
 */
package com.norlanex.jejuair.android16.ui.main.fragment.extra

import com.norlanex.jejuair.android16.base.BaseState

sealed class ExtraState: BaseState {
    object init: ExtraState()
    object onMenuOpen: ExtraState()
    object onRefresh: ExtraState()
}
