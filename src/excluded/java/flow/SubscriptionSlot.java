/*
 * A slot guarded by its _state field: tryAcquire fails whenever _state is non-null, otherwise it
 * stores i1_2.b and returns true. release sets _state back to null, after which tryAcquire can
 * succeed again.
 */
package flow;

import androidx.datastore.preferences.protobuf.i1_2;
import internal.FlowSlot;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class SubscriptionSlot extends FlowSlot {
    public static final AtomicReferenceFieldUpdater stateUpdater$FU = AtomicReferenceFieldUpdater.newUpdater(SubscriptionSlot.class, Object.class, "_state");
    // read and written only through stateUpdater$FU
    private volatile Object _state;

    @Override
    public final boolean tryAcquire(Object owner) {
        AtomicReferenceFieldUpdater updater = stateUpdater$FU;
        if (updater.get(this) != null) {
            return false;
        }
        updater.set(this, i1_2.b);
        return true;
    }

    public final void release(SlotOwner owner) {
        stateUpdater$FU.set(this, null);
    }
}
