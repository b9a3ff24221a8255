/*
 * Wraps a block that receives a FlowCollector and a continuation, extending AbstractFlow.
 */
package flow;

import coroutines.Continuation2;
import functions.Function2;
import lang.Unit;

public final class SimpleFlow<T> extends AbstractFlow<T> {
    public final Function2<FlowCollector<? super T>, Continuation2<? super Unit>, Object> block;

    public SimpleFlow(Function2<? super FlowCollector<? super T>, ? super Continuation2<? super Unit>, ? extends Object> function2) {
        // The double cast drops the wildcard bounds so the field can use exact types; it is
        // unchecked and adds no runtime check.
        this.block = (Function2<FlowCollector<? super T>, Continuation2<? super Unit>, Object>) (Function2) function2;
    }
}
