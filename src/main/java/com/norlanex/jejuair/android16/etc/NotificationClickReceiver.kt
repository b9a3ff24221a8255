package com.norlanex.jejuair.android16.etc

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.norlanex.jejuair.android16.dev.JJDev
import com.norlanex.jejuair.android16.util.PushUtil

/**
 * The click listener that PushUtil gives the TMS notification config ("com.humuson.click"): the SDK
 * tells it of each tapped notification; the tap itself opens PushClickActivity.
 */
class NotificationClickReceiver : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        JJDev.d(PushUtil.TAG, "notification click: ${intent.action} ${intent.extras?.keySet()}")
    }
}
