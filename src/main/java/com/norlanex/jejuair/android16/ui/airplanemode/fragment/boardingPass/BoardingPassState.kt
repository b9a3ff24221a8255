/*
 * Two one-off states that BoardingPassFragment reacts to: closing, or opening the selected pass's
 * detail.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPass

import com.norlanex.jejuair.android16.base.BaseState

sealed class BoardingPassState: BaseState {
    // 닫기
    object onClose : BoardingPassState()
    object onDetail: BoardingPassState()
}
