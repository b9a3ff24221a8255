/*
 * Declares the Room database for user info, with its DAO accessor and three migration steps that
 * chain schema versions 3 to 4, 4 to 5 and 5 to 6.
 */
package com.norlanex.jejuair.android16.data.room.userinfo;

import room.RoomDatabase;

import userinfodao.UserInfoDao;
import userinfodao.UserInfoMigration;

public abstract class UserInfoDatabase extends RoomDatabase {
    public static UserInfoDatabase instance;
    public static final UserInfoMigration MIGRATION_3_4 = new UserInfoMigration(3, 4, 0);
    public static final UserInfoMigration MIGRATION_4_5 = new UserInfoMigration(4, 5, 1);
    public static final UserInfoMigration MIGRATION_5_6 = new UserInfoMigration(5, 6, 2);

    public abstract UserInfoDao getUserInfoDao();
}
