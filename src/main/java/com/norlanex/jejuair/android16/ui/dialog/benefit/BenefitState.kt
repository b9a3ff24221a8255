/*
 * Defines the two states the benefit dialog handles: back, which is ignored, and close, which
 * dismisses.
 */
package com.norlanex.jejuair.android16.ui.dialog.benefit

import com.norlanex.jejuair.android16.base.BaseState

sealed class BenefitState<out T> : BaseState {
    object onBack : BenefitState<Nothing>()
    object onClose : BenefitState<Nothing>()
}
