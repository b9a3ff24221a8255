/*
 * Room database that holds the searchitem table, reached through one lazily built instance shared
 * across the process via getInstance.
 */
package com.norlanex.jejuair.android16.data.room.searchItem

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase

// 자동 완성 데이터 베이스
@Database(entities = [SearchItem::class], version = 1, exportSchema = false)
abstract class SearchItemDatabase : RoomDatabase(){

    abstract fun dao() : SearchItemDao

    companion object{
        /**
         * Volatile so that a thread reading INSTANCE outside the lock sees an instance another
         * thread has already published.
         */
        @Volatile
        private var INSTANCE : SearchItemDatabase? = null

        fun getInstance(context : Context) : SearchItemDatabase?{

            // The first check skips the lock once the instance exists, and the second check inside
            // the lock stops two threads that both saw null from each building a database.
            if(INSTANCE == null){
                synchronized(SearchItemDatabase::class) {
                    if (INSTANCE == null) INSTANCE = Room.databaseBuilder(
                            context.applicationContext, SearchItemDatabase::class.java, // 콘텍스트와 데이터 베이스 이름을 전달한다
                            "searchitem"
                    ).apply {

                        // No migrations are registered, so any schema version change drops and
                        // recreates the table, and saved search items are lost.
                        fallbackToDestructiveMigration() // 버전업 이후 충돌 발생시 기존 정보 초기화

                    }.build()
                }
            }

            return INSTANCE
        }
    }
}
