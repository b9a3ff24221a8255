/*
 * Resumption state for SubscribedFlowCollector.onSubscription: the owning collector is fixed at
 * construction, the subscribed and safe collectors, label and result are carried as fields, and
 * invokeSuspend calls back into owner.onSubscription with itself.
 */
package flow;

import continuations.ContinuationImpl;
import continuations.DebugMetadata;
import coroutines.Continuation2;
import internal.SafeCollector;

@DebugMetadata(c = "kotlinx.coroutines.flow.SubscribedFlowCollector", f = "Share.kt", l = {419, 423}, m = "onSubscription")
public final class OnSubscriptionContinuation extends ContinuationImpl {
    public SubscribedFlowCollector subscribedCollector;
    public SafeCollector safeCollector;
    public int label;
    public final SubscribedFlowCollector<Object> owner;
    public Object result;

    public OnSubscriptionContinuation(SubscribedFlowCollector<Object> owner2, Continuation2<? super OnSubscriptionContinuation> continuation2) {
        super(continuation2);
        this.owner = owner2;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label without touching the low bits before re-entering, e.g. 2
        // becomes -2147483646.
        this.label |= Integer.MIN_VALUE;
        return this.owner.onSubscription(this);
    }
}
