/*
 * These are one-off events that CouponDialog handles in onStateChanged: closing, navigating, or
 * one of three messages.
 */
package com.norlanex.jejuair.android16.ui.dialog.coupon

import com.norlanex.jejuair.android16.base.BaseState

sealed class CouponState : BaseState{
    object onClose : CouponState()
    object onMyCoupon : CouponState()
    object onLimitNumberOfPeople : CouponState()
    object onUnusableForTravel : CouponState()
    object onUnavailableCoupon : CouponState()
}
