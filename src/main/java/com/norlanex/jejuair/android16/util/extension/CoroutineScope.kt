package com.norlanex.jejuair.android16.util.extension

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.async
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive

/**
 * [action] 을 [repeatMillis] 간격으로 반복 실행하는 코루틴을 따로 생성한다.
 *
 * 예시)
 *
 *      scope.launchPeriodicAsync(10000L) { action() }
 *
 */
fun CoroutineScope.launchPeriodicAsync(repeatMillis: Long, action: () -> Unit) = async {
	// The action runs before the first delay. An interval of zero or less runs it once only.
	if (repeatMillis > 0) {
		while (isActive) {
			action()
			delay(repeatMillis)
		}
	}
	else {
		action()
	}
}
