/*
 * Single shared event bus: publish feeds every event into one static publisher, and listen builds
 * each caller's stream on that same publisher, so all listeners draw from one sequence of
 * published events.
 */
package com.norlanex.jejuair.android16.util.rxbus;

import a4.b_2;
import a4.c_2;

import c4.a_2;

public final class RxBus {
    public static final RxBus INSTANCE;
    private static final a_2<Object> publisher = new a_2<>();

    public final void publish(Object event) {
        publisher.e(event);
    }

    public final <T> s3.a_2<T> listen(Class<T> eventType) {
        // keep only events of the requested type and cast them to it
        x3.a_2.b_2 typeFilter = new x3.a_2.b_2<>(eventType);
        b_2 filtered = new b_2<>(publisher, typeFilter);
        x3.a_2.a_3 typeCast = new x3.a_2.a_3<>(eventType);
        return new c_2<>(filtered, typeCast);
    }

    private RxBus() {
    }

    static {
        // Runs once when the class loads, and with the constructor private this is the only
        // instance ever made.
        RxBus instance = new RxBus();
        INSTANCE = instance;
    }
}
