package com.norlanex.jejuair.android16.navigation;

/**
 * The kind of a my-page coupon, told by the coupon's currency code: a lounge coupon (JJL) is a
 * ticket, any other currency is an amount off the fare.
 */
public enum CouponType {
    JJ_LOUNGE("JJL"),
    AMOUNT("");

    private final String type;

    CouponType(String type) {
        this.type = type;
    }

    public String getType() {
        return type;
    }

    public static CouponType getCouponType(String type) {
        return JJ_LOUNGE.type.equals(type) ? JJ_LOUNGE : AMOUNT;
    }
}
