package com.norlanex.jejuair.android16.data.room.coupon

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A downloaded coupon, keyed by its coupon number: its JSON, whether it was used and when it was
 * stored. Every field has a default, so Room can build a row and fill it through the setters.
 */
@Entity(tableName = "coupon")
data class Coupon(
    @PrimaryKey var couponNo: String = "",
    var data: String = "",
    var useYn: Boolean = false,
    var systemTime: Long = 0
)
