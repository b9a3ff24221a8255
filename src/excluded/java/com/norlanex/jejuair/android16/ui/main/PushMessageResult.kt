/*
 * Opens the push message's notification by msgId only if the stored user info has a non-empty
 * ffpNo.
 */
package com.norlanex.jejuair.android16.ui.main

import android.text.TextUtils
import com.norlanex.jejuair.android16.base.IResult
import com.norlanex.jejuair.android16.model.bridge.UserInfoModel
import com.tms.sdk.bean.PushMsg

// 로그인 상태인 경우 Push 메시지로 이동
class PushMessageResult(
    private val activity: MainActivity,
    private val pushMsg: PushMsg
) : IResult {
    override fun OnResult(result: Any) {
        val data = result as e.a_2
        // A null model or a null ffpNo counts as empty, so navigation is skipped.
        val userInfo = activity.viewModel.userInfoModel.value as UserInfoModel?
        if (!TextUtils.isEmpty(userInfo?.ffpNo)) {
            activity.goNotification(pushMsg.msgId)
        }
    }
}
