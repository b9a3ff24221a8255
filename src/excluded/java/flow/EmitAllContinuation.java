/*
 * Resumption state for ColorUtils.emitAllImpl, carrying collector, consume flag, channel,
 * iterator, label and result fields; invokeSuspend records the resumed value and re-enters
 * emitAllImpl with this object.
 */
package flow;

import channels.ChannelIterator;
import channels.ReceiveChannel;
import continuations.ContinuationImpl;
import continuations.DebugMetadata;
import coroutines.Continuation2;
import app.viewmodel.ColorUtils;

@DebugMetadata(c = "kotlinx.coroutines.flow.FlowKt__ChannelsKt", f = "Channels.kt", l = {36, 37}, m = "emitAllImpl$FlowKt__ChannelsKt")
public final class EmitAllContinuation<T> extends ContinuationImpl {
    public FlowCollector collector;
    public boolean consume;
    public ReceiveChannel channel;
    public ChannelIterator iterator;
    public int label;
    public Object result;

    public EmitAllContinuation(Continuation2<? super EmitAllContinuation> continuation2) {
        super(continuation2);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its low bits; for example label 1 becomes
        // -2147483647.
        this.label |= Integer.MIN_VALUE;
        // The other three arguments are null and false, so this object is the only state passed
        // in.
        return ColorUtils.emitAllImpl(null, null, false, this);
    }
}
