/*
 * Pairs an event value with an AtomicBoolean flag, initially false, that records whether it was
 * used.
 */
package com.norlanex.jejuair.android16.util

import java.util.concurrent.atomic.AtomicBoolean

data class StateEvent<out E>(
    val event: E,
    val isUsed: AtomicBoolean = AtomicBoolean(false)
)
