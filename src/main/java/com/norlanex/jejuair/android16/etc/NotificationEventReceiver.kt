package com.norlanex.jejuair.android16.etc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.PushUtil

/**
 * The event listener that PushUtil gives the TMS notification config ("com.humuson.event"): the SDK
 * tells it of each push event, such as a message received or shown.
 */
class NotificationEventReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        JJDev.d(PushUtil.TAG, "notification event: ${intent.action} ${intent.extras?.keySet()}")
    }
}
