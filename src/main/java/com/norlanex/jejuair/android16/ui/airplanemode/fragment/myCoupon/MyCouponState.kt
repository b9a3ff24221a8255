/*
 * Actions the coupon screen can emit; the fragment acts on onBack, onSelectAlert, onMoreEvents and
 * onDetail and ignores init, onClose and onMenu.
 */
package com.norlanex.jejuair.android16.ui.airplanemode.fragment.myCoupon

import com.norlanex.jejuair.android16.base.BaseState

sealed class MyCouponState : BaseState {
    object init : MyCouponState()
    object onClose : MyCouponState()
    object onMenu : MyCouponState()
    object onBack : MyCouponState()
    object onSelectAlert : MyCouponState()
    object onDetail : MyCouponState()
    object onMoreEvents : MyCouponState()
}
