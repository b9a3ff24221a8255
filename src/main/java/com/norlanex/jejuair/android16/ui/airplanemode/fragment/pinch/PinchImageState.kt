/*
 * Lists the states the pinch image screen reacts to, which is only a close request.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.pinch

import com.norlanex.jejuair.android16.base.BaseState

sealed class PinchImageState: BaseState {
    object onClose : PinchImageState()
}
