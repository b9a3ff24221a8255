/*
 * Defines the fixed set of singleton UI states that the region-and-language dialog emits through
 * runState.
 */
package com.norlanex.jejuair.android16.ui.dialog.regionAndLanguage

import com.norlanex.jejuair.android16.base.BaseState

sealed class RegionAndLanguageState : BaseState {
    object init : RegionAndLanguageState()
    object onShowRegigon : RegionAndLanguageState()
    object onShowLanguage : RegionAndLanguageState()
    object onConfirm : RegionAndLanguageState()
    object onClose : RegionAndLanguageState()
}
