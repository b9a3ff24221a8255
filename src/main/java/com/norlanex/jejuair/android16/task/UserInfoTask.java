package com.norlanex.jejuair.android16.task;

import android.content.Context;

import com.norlanex.jejuair.android16.data.UserInfo;

/**
 * Reads the logged-in member's profile into UserInfo for the background parts (push and beacon
 * handling), which go on whatever the result.
 */
public class UserInfoTask extends RefreshMyInfoTask {

    public interface OnUserInfoListener {
        void onGetUserInfo(BaseAsyncTask asyncTask, int result);
    }

    public interface UserInfoListener {
        void onGetUserInfo(UserInfo userInfo, int status);
    }

    public UserInfoTask(Context context, final OnUserInfoListener listener) {
        super(context, (task, resultCode) -> {
            if (listener != null) {
                listener.onGetUserInfo(task, resultCode);
            }
        });
        setShowLoadingDialog(false);
    }

    public UserInfoTask(Context context, final UserInfoListener listener) {
        super(context, (task, resultCode) -> {
            if (listener != null) {
                listener.onGetUserInfo(UserInfo.getInstance(), resultCode);
            }
        });
        setShowLoadingDialog(false);
    }
}
