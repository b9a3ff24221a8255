/*
 * Four one-shot states that `CardScanFragment.onStateChanged` maps to back, close, direct input,
 * or nothing.
 */
package com.norlanex.jejuair.android16.ui.etc.cardScan

import com.norlanex.jejuair.android16.base.BaseState

sealed class CardScanState : BaseState {
    object onBack : CardScanState()
    object onResult : CardScanState()
    object onDirect : CardScanState()
    object onClose : CardScanState()
}
