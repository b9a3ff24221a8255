/*
 * Opens a single Room database file named coupon for the coupon table on first use and hands out
 * its dao.
 */
package com.norlanex.jejuair.android16.data.room.coupon

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [Coupon::class], version = 1, exportSchema = false)
abstract class CouponDatabase : RoomDatabase() {

    abstract fun dao(): CouponDao

    companion object {
        @Volatile
        private var INSTANCE: CouponDatabase? = null

        fun getInstance(context: Context): CouponDatabase? {
            if (INSTANCE == null) {
                synchronized(CouponDatabase::class) {
                    // Checked again under the lock, so two threads that both saw null do not build
                    // two databases.
                    if (INSTANCE == null) {
                        INSTANCE = Room.databaseBuilder(
                            context.applicationContext, CouponDatabase::class.java, "coupon"
                        ).apply {
                            // A version change with no migration drops the table, so stored
                            // coupons are lost.
                            fallbackToDestructiveMigration()
                        }.build()
                    }
                }
            }
            return INSTANCE
        }
    }
}
