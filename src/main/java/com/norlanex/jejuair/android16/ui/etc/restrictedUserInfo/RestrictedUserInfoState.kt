/*
 * This is the fixed set of singleton states the screen can signal. The fragment acts only on
 * onBack and onClose, both of which close it.
 */
package com.norlanex.jejuair.android16.ui.etc.restrictedUserInfo

import com.norlanex.jejuair.android16.base.BaseState

sealed class RestrictedUserInfoState: BaseState {
    object onBoardingPassDetail: RestrictedUserInfoState()
    object onDirectCalendar: RestrictedUserInfoState()
    object onResult: RestrictedUserInfoState()
    object onBack: RestrictedUserInfoState()
    object onClose: RestrictedUserInfoState()
}
