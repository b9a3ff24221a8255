/*
 * Combines two flows through a transform. collect builds a FlowCoroutine on the caller's
 * continuation and context, then calls i1_2.F0 with a CombineBlock that holds both flows,
 * ArrayFactory.INSTANCE, the wrapped transform and the downstream collector. It then reports
 * either suspension or completion.
 */
package flow;

import androidx.datastore.preferences.protobuf.i1_2;
import coroutines.Continuation2;
import functions.Function3;
import internal.CombineBlock;
import internal.FlowCoroutine;
import intrinsics.CoroutineSingletons;
import lang.Unit;

public final class CombinedFlow implements Flow {
    public final Flow first;
    public final Flow second;
    public final Function3 transform;

    public CombinedFlow(SimpleFlow flow, SimpleFlow flow2, Function3 transform) {
        this.first = flow;
        this.second = flow2;
        this.transform = transform;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation2 continuation) {
        // the same coroutine is passed as both receiver and completion
        FlowCoroutine flowCoroutine = new FlowCoroutine(continuation, continuation.getContext());
        Object d = i1_2.F0(flowCoroutine, flowCoroutine, new CombineBlock(null, ArrayFactory.INSTANCE, new CombineTransform(this.transform, null), flowCollector, new Flow[]{this.first, this.second}));
        // A suspension marker is passed back unchanged so the caller suspends; any other result
        // means collection finished and is reported as Unit.
        if (d == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return d;
        }
        return Unit.INSTANCE;
    }
}
