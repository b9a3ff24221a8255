/*
 * Keeps one Room database per process for the boarding pass table, opened on the first getInstance
 * call under double-checked locking and reached through dao().
 */
package com.norlanex.jejuair.android16.data.room.boardingPass

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

@Database(entities = [BoardingPass::class], version = 2, exportSchema = false)
abstract class BoardingPassDatabase : RoomDatabase() {

    abstract fun dao(): BoardingPassDao

    companion object {
        @Volatile
        private var INSTANCE: BoardingPassDatabase? = null

        fun getInstance(context: Context): BoardingPassDatabase? {
            if (INSTANCE == null) {
                synchronized(BoardingPassDatabase::class) {
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                        context.applicationContext, BoardingPassDatabase::class.java, "boardingpass"
                    ).apply {
                        // When the on-device version differs from the declared one and no
                        // migration is registered, Room drops and recreates the table, so saved
                        // passes are lost.
                        fallbackToDestructiveMigration()
                    }.build()
                }
            }
            return INSTANCE
        }
    }
}
