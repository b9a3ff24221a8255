/*
 * Declares emit, the callback that receives each value together with a continuation for resuming
 * the caller.
 */
package flow;

import coroutines.Continuation2;
import lang.Unit;

public interface FlowCollector<T> {
    Object emit(T t, Continuation2<? super Unit> continuation);
}
