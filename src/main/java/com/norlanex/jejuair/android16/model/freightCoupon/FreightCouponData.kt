/*
 * Pairs one CouponListData with a selection flag in a MetaModel record.
 */
package com.norlanex.jejuair.android16.model.freightCoupon

import com.norlanex.jejuair.android16.model.MetaModel
import com.norlanex.jejuair.android16.model.service.CouponListData

/**
 * coupon must always be given; isSelected defaults to false but may be set to null.
 */
data class FreightCouponData(
    var coupon: CouponListData,
    var isSelected: Boolean? = false,
) : MetaModel {
}
