/*
 * Runs a sequence step that records marketing push consent as granted. It marks the first push
 * prompt as shown, sets mktFlag, and passes true for both flags to PushUtil.onSetConfig. It then
 * shows an alert with today's time formatted into the message, and only the alert's button
 * callback advances the sequence.
 */
package com.norlanex.jejuair.android16.ui.main

import android.content.Intent
import com.norlanex.jejuair.android16.R
import com.norlanex.jejuair.android16.util.DateUtils
import com.norlanex.jejuair.android16.util.PushUtil
import com.norlanex.jejuair.android16.util.extension.getStringR
import kotlin.jvm.internal.Ref.ObjectRef

internal class MainActivitySequenceHandlerHandleMessage2(private val activity: MainActivity, private val intentRef: ObjectRef<Intent>) : () -> Unit {
        override fun invoke() {
            activity.viewModel.firstPushShow = true
            activity.viewModel.mktFlag = true
            PushUtil.onSetConfig(activity, true, true)
            var msg = activity.getStringR(R.string.app_settings_txt31)
            // The resource string needs a format placeholder for today's time, and String.format
            // uses the default locale.
            msg = String.format(msg, DateUtils.todayTime())
            val title = activity.getStringR(R.string.common_txt29)
            val btn1 = activity.getStringR(R.string.common_txt9)
            // The next step is sent only from the button callback, so the sequence waits on the
            // user.
            activity.showAlert(title, msg, btn1, { activity.sendSequenceMessage(activity.nSequence + 1, intentRef.element) })
        }
    }
