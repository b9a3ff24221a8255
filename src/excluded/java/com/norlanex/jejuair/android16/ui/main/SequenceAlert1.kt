/*
 * One step of the activity's startup sequence that turns on firstPushShow, mktFlag and the push
 * config, shows an alert stamped with today's time, and advances the sequence from the alert's
 * callback.
 */
package com.norlanex.jejuair.android16.ui.main

import android.content.Intent
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.PushUtil
import com.norlanex.jejuair.android16.util.extension.getStringR

class SequenceAlert1(
    private val activity: MainActivity,
    private val intent: Intent
) : () -> Unit {
    override fun invoke() {
        // This state is set before the alert appears, so it holds even if the alert's callback
        // never runs.
        activity.viewModel.firstPushShow = true
        activity.viewModel.mktFlag = true
        PushUtil.onSetConfig(activity, true, true)

        val message = String.format(
            activity.getStringR(R.string.app_settings_txt31),
            DateUtils.todayTime()
        )

        activity.showAlert(
            activity.getStringR(R.string.common_txt29),
            message,
            activity.getStringR(R.string.common_txt9)
        ) {
            activity.sendSequenceMessage(1 + activity.nSequence, intent)
        }
    }
}
