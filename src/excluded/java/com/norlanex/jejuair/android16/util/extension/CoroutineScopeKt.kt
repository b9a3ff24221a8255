/*
 * Runs an action on a coroutine until its scope is cancelled.
 */
package com.norlanex.jejuair.android16.util.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/** 비동기로 일정 주기마다 action 실행 */
fun CoroutineScope.launchPeriodicAsync(repeatMillis: Long, action: () -> Unit) =
    async {
        // A period of 0 or less runs action once.
        if (repeatMillis > 0) {
            while (isActive) {
                action()
                delay(repeatMillis)
            }
        } else {
            action()
        }
    }
