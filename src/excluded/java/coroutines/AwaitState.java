/*
 * Per-await state: a shared slot context plus parallel result and deferred arrays of equal fixed
 * size, with a mutable count.
 */
package coroutines;

import core.ContextElement;
import runtime.SlotContext;

final public class AwaitState {
    final public SlotContext context;
    public int count;
    public final Object[] results;
    public final ContextElement<Object>[] deferreds;
    public AwaitState(final SlotContext context, final int size) {
        this.context = context;
        results = new Object[size];
        deferreds = new ContextElement[size];
    }
}
