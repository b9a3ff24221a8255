package com.norlanex.jejuair.android16.util.rxbus

import g3.b_2
import g3.c_2
import i3.a_2

/**
 * The cast assumes the context passed in is the JejuAirApp instance. It throws if it is not, or if
 * the weakly held reference has been cleared.
 */
object RxBus {
    /**
     * One subject is shared by every event type. Each listen() call narrows it for its own caller.
     */
    private val publisher = a_2<Any>()

    fun <T> listen(eventType: Class<T>): y2.a_2<T> {
        // keep only events of the requested type and cast them to it
        return c_2(b_2(publisher, d3.a_2.b_2<T>(eventType)), d3.a_2.a_3<T>(eventType))
    }

    fun publish(event: Any) {
        publisher.d(event)
    }
}
