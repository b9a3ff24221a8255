/*
 * Sealed set of passport scan screen states: init on creation, onClose for dismissal.
 */
package com.norlanex.jejuair.android16.ui.etc.passportScan

import com.norlanex.jejuair.android16.base.BaseState

sealed class PassportScanState : BaseState {
    object init : PassportScanState()
    object onClose : PassportScanState()
}
