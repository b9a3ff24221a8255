/*
 * Two states the detail view model can emit: close, which the fragment turns into back navigation,
 * and QR code.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.boardingPassDetail

import com.norlanex.jejuair.android16.base.BaseState

sealed class BoardingPassDetailState : BaseState {
    object onClose : BoardingPassDetailState()
    object onQrCode : BoardingPassDetailState()
}
