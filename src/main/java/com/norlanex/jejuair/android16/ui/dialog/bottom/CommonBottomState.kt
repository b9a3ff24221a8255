/*
 * Two dialog events: left button (onBack) and right button close (onClose).
 */
package com.norlanex.jejuair.android16.ui.dialog.bottom

import com.norlanex.jejuair.android16.base.BaseState

sealed class CommonBottomState : BaseState {
    object onBack : CommonBottomState()
    object onClose : CommonBottomState()
}
