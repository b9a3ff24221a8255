/*
 * Runs the declined counterpart of the push consent step. It marks the first push prompt as shown,
 * clears mktFlag, and passes false as the second flag to PushUtil.onSetConfig. It then shows an
 * alert dated with today's time and advances the sequence only when the button is tapped.
 */
package com.norlanex.jejuair.android16.ui.main

import android.content.Intent
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.PushUtil
import com.norlanex.jejuair.android16.util.extension.getStringR
import kotlin.jvm.internal.Ref.ObjectRef

internal class MainActivitySequenceHandlerHandleMessage3(private val activity: MainActivity, private val intentRef: ObjectRef<Intent>) : () -> Unit {
        override fun invoke() {
            activity.viewModel.firstPushShow = true
            activity.viewModel.mktFlag = false
            // The false second argument matches the mktFlag value set just above.
            PushUtil.onSetConfig(activity, true, false)
            var msg = activity.getStringR(R.string.app_settings_txt32)
            // The resource string needs a placeholder that today's time fills.
            msg = String.format(msg, DateUtils.todayTime())
            val title = activity.getStringR(R.string.common_txt29)
            val btn1 = activity.getStringR(R.string.common_txt9)
            activity.showAlert(title, msg, btn1, { activity.sendSequenceMessage(activity.nSequence + 1, intentRef.element) })
        }
    }
