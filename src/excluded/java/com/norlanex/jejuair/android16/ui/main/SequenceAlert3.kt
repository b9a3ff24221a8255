/*
 * Sets firstLocationShow, shows an alert whose four-line text carries the current date and time on
 * line two, and advances the sequence from the alert's callback.
 */
package com.norlanex.jejuair.android16.ui.main

import android.content.Intent
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.extension.getStringR

class SequenceAlert3(
    private val activity: MainActivity,
    private val intent: Intent
) : () -> Unit {
    override fun invoke() {
        activity.viewModel.firstLocationShow = true

        // Each line ends with a newline except the last, so the message has no trailing line
        // break.
        var str = ""
        str += activity.getStringR(R.string.common_txt22) + "\n"
        // 일시 + () 시스템 날짜 시간
        str += activity.getStringR(R.string.common_txt23) + DateUtils.todayTime() + "\n"
        str += activity.getStringR(R.string.common_txt27) + "\n"
        str += activity.getStringR(R.string.common_txt28)

        activity.showAlert(
            activity.getStringR(R.string.common_txt26),
            str,
            activity.getStringR(R.string.common_txt9)
        ) {
            activity.sendSequenceMessage(1 + activity.nSequence, intent)
        }
    }
}
