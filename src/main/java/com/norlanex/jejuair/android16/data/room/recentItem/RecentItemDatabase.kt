/*
 * Provides the one shared Room database that keeps RecentItem rows in a file named recentitem,
 * built lazily on the first request.
 */
package com.norlanex.jejuair.android16.data.room.recentItem

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [RecentItem::class], version = 3, exportSchema = true)
abstract class RecentItemDatabase : RoomDatabase() {

    abstract fun dao(): RecentItemDao

    companion object {
        @Volatile
        private var instance: RecentItemDatabase? = null

        /**
         * The volatile read skips the lock once the database is built. The second check inside
         * synchronized stops two threads that both saw null from each building a database. With
         * destructive fallback, a version change without a migration drops the stored items.
         */
        fun getInstance(context: Context): RecentItemDatabase? {
            if (instance == null) {
                synchronized(RecentItemDatabase::class) {
                    instance = instance ?: Room.databaseBuilder(
                            context.applicationContext,
                            RecentItemDatabase::class.java,
                            "recentitem"
                    )
                            .fallbackToDestructiveMigration()
                            .build()
                }
            }

            return instance
        }
    }

}
