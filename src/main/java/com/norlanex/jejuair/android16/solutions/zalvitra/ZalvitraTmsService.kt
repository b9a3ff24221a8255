package com.norlanex.jejuair.android16.solutions.zalvitra

import app.text.StringHelpers

import com.google.firebase.messaging.RemoteMessage
import com.norlanex.jejuair.android16.dev.JJDev
import com.tms.sdk.push.FCMPushService

import app.member.PushMessagingService

class ZalvitraTmsService : FCMPushService() {
    val TAG = StringHelpers.getSimpleClassName(ZalvitraTmsService::class.java)

    override fun onMessageReceived(remoteMessage: RemoteMessage) {
        // Messages that the Zalvitra handler accepts are only logged here. All others go to the TMS
        // base service.
        if(PushMessagingService.handleRemoteMessage(this, remoteMessage)) {
            val deepLink = remoteMessage.data["deep_link"]

            JJDev.d(TAG, remoteMessage.data.toString())

        } else {
            super.onMessageReceived(remoteMessage)

            JJDev.d(TAG, "TMS Push Message : ${remoteMessage.data}")
        }
    }
}
