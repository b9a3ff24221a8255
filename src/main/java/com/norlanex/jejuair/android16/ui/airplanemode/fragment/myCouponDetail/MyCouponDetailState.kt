/*
 * Lists the events the coupon detail view model sends to its fragment through runState.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCouponDetail

import com.norlanex.jejuair.android16.base.BaseState

sealed class MyCouponDetailState : BaseState {
    object onBack : MyCouponDetailState()
    object init : MyCouponDetailState()
    object onMenu : MyCouponDetailState()
    object onClose : MyCouponDetailState()
}
