package com.norlanex.jejuair.android16.data.room.userinfo;

import androidx.lifecycle.LiveData;

import java.util.List;

/**
 * Room access to the userInfo table; UserInfoDao_Impl is its generated implementation.
 */
public interface UserInfoDao {
    LiveData<List<UserInfo>> getAll();

    LiveData<UserInfo> getUserInfo(String search);

    void insert(UserInfo item);

    void update(UserInfo item);

    void delete(UserInfo item);
}
