package com.norlanex.jejuair.android16.data.room.userinfo;

import room.DatabaseConfiguration;
import room.InvalidationTracker;
import room.RoomOpenHelper;

import android.content.Context;

import daosupport.DaoBinder;
import daosupport.DaoListener;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import localdb.OpenHelperDelegate;

import openhelper.OpenHelperFactory;

import sqlite.RecentItemsFlowWrapper;

import sqlitebuilder.RecentItemsFlowWrapperBuilder;

import sqlitesupport.SupportSQLiteOpenHelper;

import userinfodao.UserInfoDao;

public final class UserInfoDatabase_Impl extends UserInfoDatabase {

    public volatile UserInfoDao userInfoDao;

    @Override // room.RoomDatabase
    public final InvalidationTracker createInvalidationTracker() {
        // Only "userInfo" is tracked, with no shadow tables or views.
        return new InvalidationTracker(this, new HashMap(0), new HashMap(0), "userInfo");
    }

    @Override // room.RoomDatabase
    public final SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration databaseConfiguration) {
        RoomOpenHelper callback = new RoomOpenHelper(databaseConfiguration, new OpenHelperDelegate(this), "0ea094d4d6f840651b87647ff1dc2880", "80e81674c7ed4746ffd3071594bb837e");
        RecentItemsFlowWrapperBuilder builder = RecentItemsFlowWrapper.builder((Context) databaseConfiguration.context);
        builder.name = (String) databaseConfiguration.name;
        builder.callback = callback;
        return ((OpenHelperFactory) databaseConfiguration.sqliteOpenHelperFactory).create(builder.build());
    }

    @Override // room.RoomDatabase
    public final Map getTypeConvertersByDao() {
        HashMap hashMap = new HashMap();
        // UserInfoDao has no type converters, so it maps to an empty list.
        hashMap.put(UserInfoDao.class, Collections.emptyList());
        return hashMap;
    }

    @Override // com.norlanex.jejuair.android16.data.room.userinfo.UserInfoDatabase
    public final UserInfoDao getUserInfoDao() {
        // Double-checked locking over the volatile field. At most one DAO is created per database.
        if (this.userInfoDao != null) {
            return this.userInfoDao;
        }
        synchronized (this) {
            if (this.userInfoDao == null) {
                // All fields are set on a local before the volatile write below publishes it. This
                // way an unlocked reader never sees a half-built DAO.
                UserInfoDao userInfoDao = new UserInfoDao();
                userInfoDao.database = this;
                userInfoDao.binder = new DaoBinder(this, 4);
                userInfoDao.listener = new DaoListener(this, 4);
                userInfoDao.secondListener = new DaoListener(this, 5);
                this.userInfoDao = userInfoDao;
            }
            return this.userInfoDao;
        }
    }
}
