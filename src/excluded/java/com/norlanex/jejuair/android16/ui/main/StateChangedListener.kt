/*
 * After a result returns, this switches to the Mypage tab only when the current user info has a
 * non-empty ffpNo.
 */
package com.norlanex.jejuair.android16.ui.main

import android.text.TextUtils
import com.norlanex.jejuair.android16.base.IResult
import e.a

internal class StateChangedListener(private val activity: MainActivity) : IResult {

    override fun OnResult(result: Any) {
        val activityResult = result as a
        // A null user info model or a null ffpNo counts as empty and leaves the tab unchanged.
        if (!TextUtils.isEmpty(activity.viewModel.userInfoModel.value?.ffpNo)) {
            activity.switchFragment(MainActivity.TAB.Mypage)
        }
    }

}
