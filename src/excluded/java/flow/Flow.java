/*
 * Declares collect, which delivers values to a collector and returns either a result or a
 * suspension marker through an Object.
 */
package flow;

import coroutines.Continuation2;
import lang.Unit;

public interface Flow<T> {
    Object collect(FlowCollector<? super T> flowCollector, Continuation2<? super Unit> continuation);
}
