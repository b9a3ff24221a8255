/*
 * Base for linked-list segments with a fixed slot count that pack two counters into one atomic
 * int. Cleaning slots and dropping pointers both move the packed value toward exactly getMaxSlots,
 * which means every slot is cleaned and no pointers remain. A segment in that state that also has
 * a next segment counts as removed, so the tail segment is never treated as removed.
 */
package coroutines;

import core.Unfinished;

import java.util.concurrent.atomic.AtomicIntegerFieldUpdater;

public abstract class Segment<S extends Segment<S>> extends LinkedNode<S> implements Unfinished {
    public abstract int getMaxSlots();

    @Override
    public final boolean isRemoved() {
        // Equality with getMaxSlots implies the pointer bits are zero and all slots are cleaned.
        return updater.get(this) == getMaxSlots() && getNext() != null;
    }

    // Low 16 bits count cleaned slots, the bits above count pointers.
    private volatile int cleanedAndPointers;

    public final void markCleaned() {
        // Reaching getMaxSlots here means this clean was the last one and no pointers were held,
        // so the segment unlinks itself.
        if (updater.incrementAndGet(this) == getMaxSlots()) {
            remove();
        }
    }

    public final boolean decrementPointers() {
        // Subtracting 0x10000 drops one pointer: with 32 slots, all cleaned and one pointer,
        // 0x10020 becomes 0x20, which is 32, so true is returned if a next segment exists.
        final var updated = updater.addAndGet(this, -0x10000);
        return updated == getMaxSlots() && getNext() != null;
    }

    public final boolean tryIncrementPointers() {
        // CAS loop that retries on contention and fails only once the segment is in the removed
        // state, so a removed segment never regains a pointer.
        while (true) {
            final var value = updater.get(this);
            if (value != getMaxSlots() || getNext() == null) {
                if(updater.compareAndSet(this, value, value + 0x10000)) {
                    return true;
                }
            } else {
                return false;
            }
        }
    }

    public Segment(long id, S prev, int pointers) {
        super(prev);
        this.segmentId = id;
        // Starts with zero cleaned slots and the given pointer count in the upper bits.
        this.cleanedAndPointers = (pointers << 16);
    }

    public final long segmentId;
    public abstract void cleanSlot(int index, runtime.SlotContext slot);

    public final static AtomicIntegerFieldUpdater updater =
            AtomicIntegerFieldUpdater.newUpdater(Segment.class, "cleanedAndPointers");
}
