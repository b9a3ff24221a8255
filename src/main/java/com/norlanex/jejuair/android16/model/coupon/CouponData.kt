/*
 * Mutable coupon record implementing MetaModel, with every field nullable.
 */
package com.norlanex.jejuair.android16.model.coupon

import com.norlanex.jejuair.android16.model.MetaModel

/**
 * Both prices start at 0 rather than null, while isUsded starts null.
 */
data class CouponData(
    var title: String? = null,
    var uniqueid: String? = null,
    var path: String? = null,
    var contents: String? = null,
    var price: Int? = 0,
    var salePrice: Int? = 0,
    var period: String? = null,
    var isUsded: Boolean? = null
) : MetaModel {
}
