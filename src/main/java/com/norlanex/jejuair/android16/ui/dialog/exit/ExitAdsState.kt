package com.norlanex.jejuair.android16.ui.dialog.exit

import com.norlanex.jejuair.android16.base.BaseState

/**
 * Events raised from the exit ads layout and handled by ExitAdsDialog.onStateChanged.
 */
sealed class ExitAdsState : BaseState {
    // 클릭 한 셈으로 하고 해당 화면은 종료
    object onClose : ExitAdsState()

    // 이벤트 페이지로 이동
    object onEventPage : ExitAdsState()
}
