/*
 * Runs a sequence step that marks the first location prompt as shown. It then shows an alert built
 * from four string resources and today's time, and advances the sequence when the button is
 * tapped.
 */
package com.norlanex.jejuair.android16.ui.main

import android.content.Intent
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.extension.getStringR
import kotlin.jvm.internal.Ref.ObjectRef

internal class MainActivitySequenceHandlerHandleMessage4(private val activity: MainActivity, private val intentRef: ObjectRef<Intent>) : () -> Unit {
        override fun invoke() {
            activity.viewModel.firstLocationShow = true
            // The message is the first text, a newline, the second text followed directly by
            // today's time, a newline, the third text, a newline and the fourth text, with no
            // trailing newline.
            val msg = StringBuilder()
                .append(activity.getStringR(R.string.common_txt22) + "\n")
                .append(activity.getStringR(R.string.common_txt23))
                .append(DateUtils.todayTime()).append('\n').toString() +
                    activity.getStringR(R.string.common_txt27) + '\n' +
                    activity.getStringR(R.string.common_txt28)
            val title = activity.getStringR(R.string.common_txt26)
            val btn1 = activity.getStringR(R.string.common_txt9)
            // No settings are written in this step; it only shows the text and waits on the
            // button.
            activity.showAlert(title, msg, btn1, { activity.sendSequenceMessage(activity.nSequence + 1, intentRef.element) })
        }
    }
