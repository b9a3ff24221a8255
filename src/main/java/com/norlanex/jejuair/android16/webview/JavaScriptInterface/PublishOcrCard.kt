/*
 * Waits 100 ms, then publishes goOCRCard or goOCRCardMain on RxBus, chosen by the app's current
 * activity.
 */
package com.norlanex.jejuair.android16.webview.JavaScriptInterface

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.web.WebActivity
import com.norlanex.jejuair.android16.util.rxbus.RxBus
import com.norlanex.jejuair.android16.util.rxbus.RxEvent
import kotlinx.coroutines.delay

/**
 * Must run in a coroutine; it suspends during the delay instead of blocking the thread.
 */
suspend fun publishGoOcrCard() {
    delay(100)
    // currentActivity is read after the delay, so the branch reflects the activity at that moment.
    JejuAirApp.instance.also { app ->
        when (app.currentActivity) {
            is WebActivity -> {
                // isWebUpdate is set before publishing and only on the WebActivity path.
                app.isWebUpdate = true
                RxBus.publish(RxEvent.OnCommand("goOCRCard"))
            }
            is MainActivity -> RxBus.publish(RxEvent.OnCommand("goOCRCardMain"))
        }
    }
}
