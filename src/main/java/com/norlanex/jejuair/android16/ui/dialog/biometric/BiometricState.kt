/*
 * These three singleton states are emitted by the dialog's buttons, and the dialog reacts to each.
 */
package com.norlanex.jejuair.android16.ui.dialog.biometric

import com.norlanex.jejuair.android16.base.BaseState

sealed class BiometricState: BaseState{

    object onClose: BiometricState()
    object onNext: BiometricState()
    object onBiometric: BiometricState()
}
