/*
 * Holds a producer block and hands the owner context, capacity and overflow settings to
 * ChannelFlow, which this class extends; toString labels the instance by that block.
 */
package flow;

import channels.ProducerScope;
import coroutines.Continuation2;
import coroutines.SlotContext;
import functions.Function2;
import internal.ChannelFlow;
import lang.Unit;

public class BlockFlow<T> extends ChannelFlow<T> {
    public final Function2<ProducerScope<? super T>, Continuation2<? super Unit>, Object> block;

    public BlockFlow(Function2 function2, SlotContext owner, int capacity, int onBufferOverflow) {
        super(owner, capacity, onBufferOverflow);
        this.block = function2;
    }

    @Override
    public final String toString() {
        // For example, a block whose toString gives B yields "block[B] -> " followed by the
        // parent's text.
        return "block[" + this.block + "] -> " + super.toString();
    }
}
