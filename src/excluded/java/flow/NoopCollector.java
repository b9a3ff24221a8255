/*
 * Implements FlowCollector with an emit that always throws, because throw null raises a
 * NullPointerException, so no value may be sent to it.
 */
package flow;

import coroutines.Continuation2;
import lang.Unit;

public final class NoopCollector implements FlowCollector<Object> {
    @Override
    public final Object emit(Object obj, Continuation2<? super Unit> continuation) {
        throw null;
    }
}
