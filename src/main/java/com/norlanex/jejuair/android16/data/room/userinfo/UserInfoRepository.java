package com.norlanex.jejuair.android16.data.room.userinfo;

import androidx.lifecycle.LiveData;

import com.norlanex.jejuair.android16.data.room.RoomRepository;

import java.util.List;

/**
 * The members who signed in on this device, as stored by UserInfoRepositoryImpl.
 */
public interface UserInfoRepository extends RoomRepository {
    LiveData<List<UserInfo>> getAll();

    LiveData<UserInfo> getUserInfo(String search);

    void insert(UserInfo item);

    void update(UserInfo item);

    void delete(UserInfo item);
}
