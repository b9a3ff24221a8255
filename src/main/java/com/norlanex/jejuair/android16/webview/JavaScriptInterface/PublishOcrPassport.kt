/*
 * Waits 100 ms, then publishes goOCRPassport or goOCRPassportMain on RxBus, chosen by the app's
 * current activity.
 */
package com.norlanex.jejuair.android16.webview.JavaScriptInterface

import com.norlanex.jejuair.android16.JejuAirApp
import com.norlanex.jejuair.android16.ui.main.MainActivity
import com.norlanex.jejuair.android16.ui.web.WebActivity
import com.norlanex.jejuair.android16.util.rxbus.RxBus
import com.norlanex.jejuair.android16.util.rxbus.RxEvent
import kotlinx.coroutines.delay

/**
 * Callable only from a coroutine, because delay suspends it.
 */
suspend fun publishGoOcrPassport() {
    delay(100)
    // The activity check runs after the delay; if the current activity is neither type, nothing is
    // published.
    JejuAirApp.instance.also { app ->
        when (app.currentActivity) {
            is WebActivity -> {
                // Set before the command goes out, and only when WebActivity is current.
                app.isWebUpdate = true
                RxBus.publish(RxEvent.OnCommand("goOCRPassport"))
            }
            is MainActivity -> {
                // isWebUpdate is left unchanged here.
                RxBus.publish(RxEvent.OnCommand("goOCRPassportMain"))
            }
        }
    }
}
