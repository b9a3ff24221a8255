/*
 * Repeats the four coupon operations of CouponDao with the same signatures, as a RoomRepository
 * type.
 */
package com.norlanex.jejuair.android16.data.room.coupon;

import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.data.room.RoomRepository;

import java.util.List;

public interface CouponRepository extends RoomRepository 
{
    LiveData<List<Coupon>> getAll();
    
    long insert(Coupon coupon);
    
    void update(Coupon coupon);
    
    void delete(Coupon coupon);
    
}
