/*
 * Keeps a coupon entry as one string per JSON key, all held in a single array laid out in KEYS
 * order, plus a flag for detail segments. Each getter reads a fixed index of that array. The
 * parcel form writes the whole array and then the flag as 1 or 0, and the private parcel
 * constructor reads them back in that same order.
 */
package com.norlanex.jejuair.android16.model;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONObject;

/**
 * One coupon of the member's my-page coupon list, or one fare segment of a coupon's detail, as
 * the coupon calls answer it (dates yyyyMMdd).
 */
public class Coupon implements Parcelable {

    /**
     * A key's position here is the index its getter reads. For example, getCurrency reads 2
     * because "currency" is third, so inserting or reordering a key shifts every getter after it.
     */
    private static final String[] KEYS = {"couponNumber", "promotionName", "currency", "amount", "couponAmtCnt",
            "startDate", "endDate", "flightStartDate", "flightEndDate", "routeType", "useSection", "flightType",
            "couponType", "cardType", "bundleType", "limitUp", "limitDown", "useType", "mobileType"};

    private final String[] values = new String[KEYS.length];
    private final boolean detail;

    /** From one entry of the answer; detail tells a detail segment from a list entry. */
    public Coupon(JSONObject object, boolean detail) {
        for (int i = 0; i < KEYS.length; i++) {
            // A missing key gives an empty string, and a number is kept as its text, so an amount
            // of 5000 reads back as "5000". A null object leaves every value empty.
            values[i] = object == null ? "" : object.optString(KEYS[i]);
        }
        this.detail = detail;
    }

    private Coupon(Parcel in) {
        // Fills the existing array in place, so the array written to the parcel must be as long as
        // KEYS.
        in.readStringArray(values);
        detail = in.readInt() == 1;
    }

    public boolean isDetail() {
        return detail;
    }

    public String getCouponNumber() { return values[0]; }
    public String getPromotionName() { return values[1]; }
    public String getCurrency() { return values[2]; }
    public String getAmount() { return values[3]; }
    public String getCouponAmtCnt() { return values[4]; }
    public String getStartDate() { return values[5]; }
    public String getEndDate() { return values[6]; }
    public String getFlightStartDate() { return values[7]; }
    public String getFlightEndDate() { return values[8]; }
    public String getRouteType() { return values[9]; }
    public String getUseSection() { return values[10]; }
    public String getFlightType() { return values[11]; }
    public String getCouponType() { return values[12]; }
    public String getCardType() { return values[13]; }
    public String getBundleType() { return values[14]; }
    public String getLimitUp() { return values[15]; }
    public String getLimitDown() { return values[16]; }
    public String getUseType() { return values[17]; }
    public String getMobileType() { return values[18]; }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeStringArray(values);
        dest.writeInt(detail ? 1 : 0);
    }

    public static final Creator<Coupon> CREATOR = new Creator<Coupon>() {
        @Override
        public Coupon createFromParcel(Parcel in) {
            return new Coupon(in);
        }

        @Override
        public Coupon[] newArray(int size) {
            return new Coupon[size];
        }
    };
}
