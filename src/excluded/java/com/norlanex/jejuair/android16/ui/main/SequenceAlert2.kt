/*
 * The same sequence step as the mktFlag-true variant, but mktFlag and the third onSetConfig
 * argument are false and the text is app_settings_txt32; it still sets firstPushShow and advances
 * from the alert callback.
 */
package com.norlanex.jejuair.android16.ui.main

import android.content.Intent
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.PushUtil
import com.norlanex.jejuair.android16.util.extension.getStringR

class SequenceAlert2(
    private val activity: MainActivity,
    private val intent: Intent
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.firstPushShow = true
        activity.viewModel.mktFlag = false
        PushUtil.onSetConfig(activity, true, false)

        val message = String.format(
            activity.getStringR(R.string.app_settings_txt32),
            DateUtils.todayTime()
        )

        activity.showAlert(
            activity.getStringR(R.string.common_txt29),
            message,
            activity.getStringR(R.string.common_txt9)
        ) {
            // nSequence is read when the callback runs, so if it is 3 at that moment, step 4 is
            // sent.
            activity.sendSequenceMessage(1 + activity.nSequence, intent)
        }
    }
}
