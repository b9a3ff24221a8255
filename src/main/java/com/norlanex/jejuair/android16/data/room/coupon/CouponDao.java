/*
 * Declares the coupon table operations: a live list of every coupon, plus insert, update and
 * delete.
 */
package com.norlanex.jejuair.android16.data.room.coupon;

import androidx.lifecycle.LiveData;

import java.util.List;

public interface CouponDao 
{
    LiveData<List<Coupon>> getAll();
    
    long insert(Coupon coupon);
    
    void update(Coupon coupon);
    
    void delete(Coupon coupon);
}
