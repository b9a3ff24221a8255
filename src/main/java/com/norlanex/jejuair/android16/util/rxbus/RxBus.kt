package com.norlanex.jejuair.android16.util.rxbus

import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject

/**
 * The cast assumes the context passed in is the JejuAirApp instance. It throws if it is not, or if
 * the weakly held reference has been cleared.
 */
object RxBus {
    /**
     * One subject is shared by every event type. Each listen() call narrows it for its own caller.
     */
    private val publisher = PublishSubject.create<Any>()

    fun <T> listen(eventType: Class<T>): Observable<T> {
        // keep only events of the requested type and cast them to it
        return publisher.ofType(eventType)
    }

    fun publish(event: Any) {
        publisher.onNext(event)
    }
}
