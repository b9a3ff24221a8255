/*
 * Screen states for the past boarding pass list. The fragment handles onBack and onClose the same
 * way and ignores onResult through its else branch.
 */
package com.norlanex.jejuair.android16.ui.etc.pastBoardingPass

import com.norlanex.jejuair.android16.base.BaseState

sealed class PastBoardingPassState : BaseState {
    object onBack : PastBoardingPassState()
    object onClose : PastBoardingPassState()
    object onDirectCalendar : PastBoardingPassState()
    object onBoardingPassDetail : PastBoardingPassState()
    object onResult : PastBoardingPassState()
}
