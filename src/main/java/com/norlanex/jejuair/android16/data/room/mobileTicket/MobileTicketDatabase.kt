/*
 * Keeps one Room database for mobile tickets per process, created on the first getInstance call
 * and reused after that.
 */
package com.norlanex.jejuair.android16.data.room.mobileTicket

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [MobileTicket::class], version = 2, exportSchema = false)
abstract class MobileTicketDatabase : RoomDatabase() {

    abstract fun dao(): MobileTicketDao

    companion object {
        @Volatile
        private var INSTANCE: MobileTicketDatabase? = null

        /**
         * Uses the application context, so the singleton holds no activity; it returns non-null
         * unless building throws.
         */
        fun getInstance(context: Context): MobileTicketDatabase? {
            if (INSTANCE == null) {
                synchronized(MobileTicketDatabase::class) {
                    // The elvis keeps an instance that another thread built while this one waited
                    // for the lock.
                    INSTANCE = INSTANCE ?: Room.databaseBuilder(
                        context.applicationContext, MobileTicketDatabase::class.java, "mobileticket"
                    ).apply {
                        fallbackToDestructiveMigration()
                    }.build()
                }
            }
            return INSTANCE
        }
    }
}
