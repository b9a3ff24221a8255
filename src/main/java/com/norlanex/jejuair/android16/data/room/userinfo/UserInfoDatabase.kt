/*
 * Room database for the userInfo table at schema version 6, built once per process through
 * getInstance. The migration objects add the columns introduced after version 3, so stored login
 * data survives upgrades along that chain. Room runs them in sequence, so an install at version 3
 * applies 3→4, then 4→5, then 5→6. An upgrade with no registered path, such as one starting from
 * version 1 or 2, falls back to dropping and recreating the table.
 */
package com.norlanex.jejuair.android16.data.room.userinfo

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

@Database(entities = [UserInfo::class], version = 6, exportSchema = false)
abstract class UserInfoDatabase : RoomDatabase() {

    abstract fun dao(): UserInfoDao

    companion object {

        @Volatile
        private var INSTANCE: UserInfoDatabase? = null

        // 버전 3에서 4로 넘어가면서 추가된 컬럼 입력 로직
        val MIGRATION_3_4: Migration = object : Migration(3, 4) {

            // SQLite stores these Booleans as INTEGER, and DEFAULT 0 gives existing rows false,
            // which matches the entity defaults.
            override fun migrate(database: SupportSQLiteDatabase) {
                // 로그인 자동 여부 셋팅
                database.execSQL("ALTER TABLE userInfo  ADD COLUMN autuLogin INTEGER NOT NULL DEFAULT 0")
                // 지문 로그인 여부 셋팅
                database.execSQL("ALTER TABLE userInfo  ADD COLUMN bioMetric INTEGER NOT NULL DEFAULT 0")
            }
        }

        val MIGRATION_4_5: Migration = object : Migration(4, 5) {
            // DEFAULT '' fills existing rows with the same empty string that the entity uses as
            // its default.
            override fun migrate(database: SupportSQLiteDatabase) {
                // appToken 저장
                database.execSQL("ALTER TABLE userInfo ADD COLUMN appToken TEXT NOT NULL DEFAULT ''")
            }
        }

        val MIGRATION_5_6: Migration = object : Migration(5, 6) {
            override fun migrate(database: SupportSQLiteDatabase) {
                // sns 연동 정보
                database.execSQL("ALTER TABLE userInfo ADD COLUMN snsAccountList TEXT NOT NULL DEFAULT ''")
            }
        }

        fun getInstance(context: Context): UserInfoDatabase? {

            if (INSTANCE == null) {
                synchronized(UserInfoDatabase::class) {
                    // The Elvis operator keeps an instance that another thread built while this
                    // one was waiting for the lock.
                    INSTANCE = INSTANCE ?: Room.databaseBuilder(
                            context.applicationContext,
                            UserInfoDatabase::class.java, // 콘텍스트와 데이터 베이스 이름을 전달한다
                            "userInfo"
                    ).apply {

                        addMigrations(
                            MIGRATION_3_4
                        )
                        addMigrations(
                            MIGRATION_4_5
                        )

                        addMigrations(
                            MIGRATION_5_6
                        )

                        fallbackToDestructiveMigration() // 버전업 이후 충돌 발생시 기존 정보 초기화

                    }.build()
                }
            }

            return INSTANCE
        }
    }
}
